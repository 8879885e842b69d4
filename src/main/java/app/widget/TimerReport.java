package app.widget;

import android.util.Log;

public final class TimerReport {
    private TimerReport() {
    }

    // FrameTimer calls this on every 50th recorded frame.
    static void report() {
        Log.i("FrameTimer", "50 frames recorded");
    }
}
