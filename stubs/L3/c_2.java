// Stand-in for Sentry's pass over a decor view: run() refills the context with the shown, clickable views under the root.
package L3;

import android.view.View;
import android.view.ViewGroup;

import Q3.r_2;
import R3.j_2;

public final class c_2 implements Runnable {
    private final View root;
    private final j_2 context;

    /** integration and kind come from the caller's closure; kind 1 is the collecting pass. */
    public c_2(r_2 integration, View root, j_2 context, int kind) {
        this.root = root;
        this.context = context;
    }

    @Override
    public void run() {
        context.a.clear();
        collect(root);
    }

    private void collect(View view) {
        if (!view.isShown())
            return;
        if (view.isClickable())
            context.a.add(view);
        if (view instanceof ViewGroup group)
            for (int k = 0; k < group.getChildCount(); k++)
                collect(group.getChildAt(k));
    }
}
