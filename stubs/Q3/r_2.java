// Stand-in for Sentry's replay integration: h hub, g options, i the touch-target context of each watched decor view.
package Q3;

import android.view.View;

import io.sentry.j1_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class r_2 {
    public final j1_2 h;
    public final M3.c_2 g;
    public final Map<View, R3.i_2> i = new ConcurrentHashMap<>();
    /** Whether recording has been started. */
    public volatile boolean t;

    public r_2(j1_2 hub, M3.c_2 options) {
        this.h = hub;
        this.g = options;
    }

    /** Whether any decor view is being watched. */
    public boolean x() {
        return !i.isEmpty();
    }
}
