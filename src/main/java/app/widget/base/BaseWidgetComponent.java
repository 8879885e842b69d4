package app.widget.base;

import contracts.WidgetComponent;

/**
 * Empty base for widget components, adding nothing beyond the WidgetComponent contract.
 */
public abstract class BaseWidgetComponent implements WidgetComponent {
}
