/*
 * Times frames in microseconds from the elapsed-realtime clock, tracking the count and the
 * shortest and longest duration of the current run. record folds in each duration, reports every
 * 50th frame, and clears the run every 500th frame or after a one-second gap; close records the
 * time since start as one frame.
 */
package app.widget;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;

public class FrameTimer implements Closeable {
    public static final HashMap TIMER_REGISTRY = new HashMap<>();

    public int frameCount;
    public long windowStartUs;
    public long lastFrameUs;
    /**
     * Int extremes are widened to long, so the first recorded duration sets both bounds.
     */
    public long minDurationUs = Integer.MAX_VALUE;
    public long maxDurationUs = Integer.MIN_VALUE;

    public FrameTimer(String tag) {
    }

    public void start() {
        windowStartUs = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    public void record(long microDuration) {
        long nowUs = SystemClock.elapsedRealtimeNanos() / 1000;
        // Flush after a second
        if (this.lastFrameUs != 0 && nowUs - this.lastFrameUs >= 1000000L) {
            // The first call never resets, because lastFrameUs starts at 0. The reset clears
            // windowStartUs, so a later close throws until start runs again.
            this.frameCount = 0;
            this.windowStartUs = 0;
            this.minDurationUs = Integer.MAX_VALUE;
            this.maxDurationUs = Integer.MIN_VALUE;
        }
        this.lastFrameUs = nowUs;
        frameCount++;
        minDurationUs = Math.min(minDurationUs, microDuration);
        maxDurationUs = Math.max(maxDurationUs, microDuration);

        // This is checked after the increment, so reports fire on frames 50, 100 and so on; at 500
        // the report runs before the reset below.
        if (frameCount % 50 == 0) {
            TimerReport.report();
        }

        if (frameCount % 500 == 0) {
            frameCount = 0;
            windowStartUs = 0;
            this.minDurationUs = Integer.MAX_VALUE;
            this.maxDurationUs = Integer.MIN_VALUE;
        }
    }

    public void recordElapsed(long startUs) {
        record(SystemClock.elapsedRealtimeNanos() / 1000 - startUs);
    }


    @Override
    public void close() {
        // The 500-frame reset zeroes windowStartUs as well.
        if (windowStartUs == 0) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        recordElapsed(windowStartUs);
    }
}
