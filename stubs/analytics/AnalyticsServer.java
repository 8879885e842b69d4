// Stand-in for the PostHog analytics server, in process: records each request and answers the status its owner sets.
package analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsServer {
    public record Request(String method, String url, String body) {
    }

    public volatile int status = 200;
    public final List<Request> requests = new CopyOnWriteArrayList<>();

    public int answer(Request request) {
        requests.add(request);
        return status;
    }
}
