package app.widget;

import stacks.ValueStack;

public abstract class StackSlotWriter {
    // Slot offsets are relative to the base of the current top frame.
    public static final void setTopSlot(ValueStack stack, int offset, Object value) {

        // Needs frameCount of at least 1. For example, top 10, base 4 and offset 2 writes
        // slots[8].
        stack.slots[stack.top - stack.frames[stack.frameCount - 1].base + offset] = value;
    }

    public static final void setTwoSlots(ValueStack stack, int offset, Object value, int offset2, Object value2) {
        // Same index as setTopSlot, computed once for both writes.
        int base = stack.top - stack.frames[stack.frameCount - 1].base;
        stack.slots[base + offset] = value;
        stack.slots[base + offset2] = value2;
    }
}
