/*
 * Login-required state shared as the single INSTANCE; the constructor is private.
 */
package model;

import app.widget.WidgetState;

public final class LoginRequiredState implements WidgetState {
    public static final LoginRequiredState INSTANCE = new LoginRequiredState();

    private LoginRequiredState() {
    }
}
