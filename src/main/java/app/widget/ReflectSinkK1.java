/*
 * Shared ReflectSink whose static block finishes one indexed FieldTag annotation, index 2, around
 * FieldTagValue(1); sink always throws.
 */
package app.widget;

import descriptors.FieldDescriptors;
import encoding.ReflectSink;
import encoding.SinkArgument;

public final class ReflectSinkK1 implements ReflectSink {
    public static final ReflectSinkK1 INSTANCE = new ReflectSinkK1();

    static {
        Class<FieldTag> firstType = FieldTag.class;
        FieldDescriptors.finish(FieldDescriptors.annotate(FieldTag.class, FieldDescriptors.withIndex(FieldDescriptors.annotate(firstType, new FieldTagValue(1)), 2)));
    }

    @Override
    public final void sink(Object instance, Object argument) {
        // throw null raises NullPointerException, unless the argument cast fails first with
        // ClassCastException.
        if (instance == null) {
            SinkArgument context = (SinkArgument) argument;
            throw null;
        }
        throw new ClassCastException();
    }
}
