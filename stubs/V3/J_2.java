// Stand-in for Sentry's date provider: a() is the current wall-clock time in milliseconds.
package V3;

public final class J_2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
