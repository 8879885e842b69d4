// Stand-in for PostHog's push manager: a config, b API client, d the client (its current identity), n whether it
// is shut down, c() the token waiting to be unregistered, d() the registered state, b(token) clears that token.
package V3;

import L3.n_2;
import analytics.PostHogClient;

import java.util.Objects;

public final class e0_2 {
    public final n_2 a;
    public final G b;
    public final PostHogClient d;
    public volatile boolean n;
    private V_2 pending;
    private final U_2 state;

    public e0_2(n_2 config, G api, PostHogClient client, V_2 pendingToken, U_2 state) {
        this.a = config;
        this.b = api;
        this.d = client;
        this.pending = pendingToken;
        this.state = state;
    }

    public synchronized V_2 c() {
        return pending;
    }

    public U_2 d() {
        return state;
    }

    /** The token is dealt with: it stops waiting, unless another has replaced it meanwhile. */
    public synchronized void b(V_2 token) {
        if (Objects.equals(pending, token))
            pending = null;
    }
}
