package app.auth;

import util.ObjectUtils;

import java.util.Arrays;

public final class NoOpSignInOptions implements signin.SignInOptions {
    /**
     * Single shared instance. The class has no fields, so one instance serves every caller.
     */
    public static final NoOpSignInOptions INSTANCE = new NoOpSignInOptions();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoOpSignInOptions)) {
            return false;
        }
        // Every pair compared here is null against null, so the result does not depend on the
        // other instance.
        if (ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The array is constant, so every instance gets the same hash.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
