// Stand-in for Sentry's per-target capture step: run() keeps only the targets that still belong to the window's decor view.
package Q3;

import android.view.View;
import android.view.Window;

import R3.j_2;

public final class f_2 implements Runnable {
    private final j_2 context;
    private final Window window;

    /** integration, view and kind come from the caller's closure; kind 0 is the capture step. */
    public f_2(r_2 integration, View view, j_2 context, Window window, int kind) {
        this.context = context;
        this.window = window;
    }

    @Override
    public void run() {
        View decor = window.peekDecorView();
        context.a.removeIf(target -> target.getRootView() != decor);
    }
}
