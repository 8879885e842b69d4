// Stand-in for the Kotlin runtime's argument checks, under a second name; Z4.g_2 does the work.
package checks;

import Z4.g_2;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static void checkNotNull(String name, Object value) {
        g_2.e(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return g_2.a(first, second);
    }
}
