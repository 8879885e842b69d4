// Stand-in for PostHog's API client: builds requests from body writers and hands them to the in-process analytics server.
package V3;

import L3.n_2;
import Y4.c_2;
import analytics.AnalyticsServer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class G {
    public final n_2 a;
    private final AnalyticsServer server;

    public G(n_2 config, AnalyticsServer server) {
        this.a = config;
        this.server = server;
    }

    /** The base address: the configured host without a trailing slash. */
    public String f() {
        String host = a.host;
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    /** Builds a request; body writes the payload to the stream it is given. */
    public AnalyticsServer.Request j(String url, String method, c_2 body) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        body.invoke(bytes);
        return new AnalyticsServer.Request(method, url, bytes.toString(StandardCharsets.UTF_8));
    }

    /** Sends the request; an answer outside 2xx throws I_2 when throwOnError, else it is logged. */
    public void d(AnalyticsServer.Request request, boolean throwOnError) {
        int status = server.answer(request);
        if (status >= 200 && status < 300)
            return;
        String message = request.method() + " " + request.url() + " answered " + status;
        if (throwOnError)
            throw new I_2(status, message);
        a.A.a(message);
    }

    /** The push-token call: method (e.g. DELETE) on the push token address with the token's ids in the body. */
    public void l(String method, String distinctId, String deviceToken, String appId, String context) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("api_key", a.y);
        body.put("distinct_id", distinctId);
        body.put("device_token", deviceToken);
        body.put("app_id", appId);
        body.put("context", context);
        String url = f() + "/api/push/token";
        d(j(url, method, new w_2(0, this, body, url)), true);
    }
}
