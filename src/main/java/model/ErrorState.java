/*
 * Error state shared as the single INSTANCE; the constructor is private.
 */
package model;

import app.widget.WidgetState;

public final class ErrorState implements WidgetState {
    public static final ErrorState INSTANCE = new ErrorState();

    private ErrorState() {
    }
}
