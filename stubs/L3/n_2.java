// Stand-in for PostHog's config: A logger, D sdk name, E sdk version, y project token, host, c() its JSON serializer.
package L3;

import V3.y0_2;
import logs.LineLogger;

public final class n_2 {
    public final String y;
    public final String host;
    public final String D;
    public final String E;
    public final LineLogger A;
    private y0_2 serializer;

    public n_2(String token, String host, String sdkName, String sdkVersion, LineLogger logger) {
        this.y = token;
        this.host = host;
        this.D = sdkName;
        this.E = sdkVersion;
        this.A = logger;
    }

    public synchronized y0_2 c() {
        if (serializer == null)
            serializer = new y0_2();
        return serializer;
    }
}
