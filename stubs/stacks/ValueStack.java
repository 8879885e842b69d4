// Stand-in for an interpreter's value stack: slots plus the call frames laid over them.
package stacks;

import java.util.Arrays;

public final class ValueStack {
    public static final class Frame {
        public final int base;

        Frame(int base) {
            this.base = base;
        }
    }

    public final Object[] slots;
    public int top;
    public Frame[] frames = new Frame[4];
    public int frameCount;

    public ValueStack(int capacity) {
        slots = new Object[capacity];
    }

    public void pushFrame(int base) {
        if (frameCount == frames.length) {
            frames = Arrays.copyOf(frames, frameCount * 2);
        }
        frames[frameCount++] = new Frame(base);
    }
}
