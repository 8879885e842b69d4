// Stand-in for Sentry's draw listener: on a draw it runs the collecting pass and the capture step, at most every 100 ms.
package R3;

import android.view.View;
import android.view.ViewTreeObserver;

import L3.c_2;
import Q3.f_2;
import V3.J_2;

import io.sentry.j1_2;

public final class e_2 implements ViewTreeObserver.OnDrawListener {
    private static final long MIN_GAP_MS = 100;
    private final J_2 dateProvider;
    private final c_2 collect;
    private final f_2 capture;
    private long next;

    /** view and hub come from the caller's closure; the passes hold what they need. */
    public e_2(View view, j1_2 hub, J_2 dateProvider, c_2 collect, f_2 capture) {
        this.dateProvider = dateProvider;
        this.collect = collect;
        this.capture = capture;
    }

    @Override
    public void onDraw() {
        long now = dateProvider.a();
        if (now < next)
            return;
        next = now + MIN_GAP_MS;
        collect.run();
        capture.run();
    }
}
