/*
 * Shared ReflectSink whose class load finishes a single FieldTag annotation of FieldTagValue(1),
 * with no index; every sink call throws.
 */
package app.widget;

import descriptors.FieldDescriptors;
import encoding.ReflectSink;
import encoding.SinkArgument;

public final class ReflectSinkN0 implements ReflectSink {
    public static final ReflectSinkN0 INSTANCE = new ReflectSinkN0();

    static {
        FieldDescriptors.finish(FieldDescriptors.annotate(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void sink(Object instance, Object argument) {
        // A null instance leads to NullPointerException via throw null.
        if (instance == null) {
            SinkArgument context = (SinkArgument) argument;
            throw null;
        }
        throw new ClassCastException();
    }
}
