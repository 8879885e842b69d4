/*
 * Singleton ReflectSink that, when its class loads, finishes a FieldDescriptors chain of four
 * indexed FieldTag annotations around FieldTagValue(1); sink always throws.
 */
package app.widget;

import descriptors.FieldDescriptors;
import encoding.ReflectSink;
import encoding.SinkArgument;

public final class ReflectSinkJ0 implements ReflectSink {
    /**
     * This is created before the static block runs, since static initializers execute in textual
     * order.
     */
    public static final ReflectSinkJ0 INSTANCE = new ReflectSinkJ0();

    static {
        Class<FieldTag> firstType = FieldTag.class;
        Class<FieldTag> secondType = FieldTag.class;
        Class<FieldTag> thirdType = FieldTag.class;
        Class<FieldTag> fourthType = FieldTag.class;
        FieldDescriptors.finish(FieldDescriptors.annotate(FieldTag.class,
                FieldDescriptors.withIndex(FieldDescriptors.annotate(fourthType,
                FieldDescriptors.withIndex(FieldDescriptors.annotate(thirdType, FieldDescriptors.withIndex(FieldDescriptors.annotate(secondType, FieldDescriptors.withIndex(FieldDescriptors.annotate(firstType, new FieldTagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void sink(Object instance, Object argument) {
        // throw null raises NullPointerException; the argument cast before it can throw
        // ClassCastException instead.
        if (instance == null) {
            SinkArgument context = (SinkArgument) argument;
            throw null;
        }
        throw new ClassCastException();
    }
}
