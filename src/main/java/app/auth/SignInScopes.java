package app.auth;

import com.google.android.gms.common.api.Scope;

import scopes.ScopeAdapter;

public abstract class SignInScopes {
    public static final ScopeAdapter SIGN_IN_OPTIONS = new ScopeAdapter(2);


    static {
        // Both scopes are built and dropped, and no reference to them is kept.
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
