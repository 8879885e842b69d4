// Stand-in for Sentry's session-replay recorder: g is the replay configuration it logs through.
package N3;

public final class c_2 {
    public final M3.c_2 g;

    public c_2(M3.c_2 config) {
        this.g = config;
    }
}
