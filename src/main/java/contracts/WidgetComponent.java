package contracts;

// Marker for widget components.
public interface WidgetComponent {
}
