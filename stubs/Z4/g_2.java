// Stand-in for the Kotlin runtime's argument and property checks.
package Z4;

import java.util.Objects;

public final class g_2 {
    private g_2() {
    }

    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void d(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void e(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Argument " + name + " must not be null");
        }
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Kotlin's own lateinit check throws UninitializedPropertyAccessException; this stub throws a
     * plain IllegalStateException instead.
     */
    public static void k(String name) {
        throw new IllegalStateException("Property " + name + " was read before it was initialised");
    }
}
