package app.widget;

/**
 * What the widget shows: a snapshot, or the login-required or error state.
 */
public interface WidgetState {
}
