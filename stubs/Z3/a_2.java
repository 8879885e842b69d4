// Stand-in for PostHog's log record: body a, severity b, attributes c, trace d, span e, flags f, distinct id g,
// session h, screen i, feature flags j, app state k, time l and observed time m (nanoseconds, as decimal strings).
package Z3;

import java.util.List;
import java.util.Map;

public final class a_2 {
    public final String a;
    public final b_2 b;
    public final Map c;
    public final String d;
    public final String e;
    public final Integer f;
    public final String g;
    public final String h;
    public final String i;
    public final List j;
    public final String k;
    public final String l;
    public final String m;

    public a_2(String body, b_2 severity, Map attributes, String traceId, String spanId, Integer flags,
            String distinctId, String sessionId, String screenName, List featureFlags, String appState,
            String timeUnixNano, String observedTimeUnixNano) {
        this.a = body;
        this.b = severity;
        this.c = attributes;
        this.d = traceId;
        this.e = spanId;
        this.f = flags;
        this.g = distinctId;
        this.h = sessionId;
        this.i = screenName;
        this.j = featureFlags;
        this.k = appState;
        this.l = timeUnixNano;
        this.m = observedTimeUnixNano;
    }
}
