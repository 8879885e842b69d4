// Stand-in for PostHog's API error: the server answered status f.
package V3;

public final class I_2 extends RuntimeException {
    public final int f;

    public I_2(int status, String message) {
        super(message);
        this.f = status;
    }
}
