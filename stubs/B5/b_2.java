// Stand-in for the library's failure-logging helper: s(prefix, t, suffix, logger) logs prefix + t + suffix.
package B5;

import logs.LineLogger;

public final class b_2 {
    private b_2() {
    }

    public static void s(String prefix, Throwable t, char suffix, LineLogger logger) {
        logger.a(prefix + t + suffix);
    }
}
