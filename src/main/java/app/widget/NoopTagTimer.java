package app.widget;

/**
 * Every timing method is a no-op, so close never throws, even without start.
 */
public final class NoopTagTimer extends FrameTimer {
    public static final NoopTagTimer UNUSED_TAG_TIMER = new NoopTagTimer("unusedTag");

    public NoopTagTimer(String tag) {
        super(tag);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void record(long microDuration) {
    }

    @Override
    public final void recordElapsed(long startUs) {
    }

    @Override
    public final void close() {
    }
}
