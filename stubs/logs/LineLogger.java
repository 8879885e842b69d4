// Stand-in for the libraries' own loggers (Sentry's and PostHog's): a(line) writes one line to Android's log under a tag.
package logs;

import android.util.Log;

public final class LineLogger {
    private final String tag;

    public LineLogger(String tag) {
        this.tag = tag;
    }

    public void a(String line) {
        Log.i(tag, line);
    }
}
