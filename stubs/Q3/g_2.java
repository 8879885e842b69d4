// Stand-in for Sentry's layout listener: a new layout makes the found touch targets stale until the next draw.
package Q3;

import android.view.ViewTreeObserver;

import R3.j_2;

public final class g_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    private final j_2 context;

    public g_2(j_2 context) {
        this.context = context;
    }

    @Override
    public void onGlobalLayout() {
        context.a.clear();
    }
}
