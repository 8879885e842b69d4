// Stand-in for Sentry replay's guarded Runnable: runs a task and logs a failure instead of letting it reach the looper.
package io.sentry.android.replay.util;

import android.util.Log;

public final class a_2 implements Runnable {
    private final Runnable task;

    public a_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            Log.w("SessionReplay", "Posted task failed", t);
        }
    }
}
