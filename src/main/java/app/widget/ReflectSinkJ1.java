/*
 * Singleton ReflectSink whose class load finishes a FieldDescriptors chain wrapping
 * FieldTagValue(1) at indices 2 and 3; sink always throws.
 */
package app.widget;

import descriptors.FieldDescriptors;
import encoding.ReflectSink;
import encoding.SinkArgument;

public final class ReflectSinkJ1 implements ReflectSink {
    public static final ReflectSinkJ1 INSTANCE = new ReflectSinkJ1();

    static {
        Class<FieldTag> firstType = FieldTag.class;
        Class<FieldTag> secondType = FieldTag.class;
        // Nesting runs inside out: annotate, withIndex 2, annotate, withIndex 3, then the outer
        // FieldTag annotate.
        FieldDescriptors.finish(FieldDescriptors.annotate(FieldTag.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(secondType, FieldDescriptors.withIndex(FieldDescriptors.annotate(firstType, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void sink(Object instance, Object argument) {
        if (instance == null) {
            SinkArgument context = (SinkArgument) argument;
            throw null;
        }
        throw new ClassCastException();
    }
}
