/*
 * Singleton BiConsumerAction whose accept throws on every input. Class loading builds the deepest
 * FieldTag proxy nesting of this group.
 */
package app.collect;

import encoding.BiConsumerAction;
import encoding.SinkArgument;

import proxies.ClassProxyFactory;

import app.widget.FieldTag;
import app.widget.FieldTagValue;

public final class FailingBiConsumerD implements BiConsumerAction {
    public static final FailingBiConsumerD INSTANCE = new FailingBiConsumerD();

    @Override // encoding.BiConsumerAction
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            SinkArgument sink = (SinkArgument) obj2;
            // throw null raises NullPointerException. The cast above it throws ClassCastException
            // first if the second argument is not a SinkArgument.
            throw null;
        }
        // Any non-null first argument ends here.
        throw new ClassCastException();
    }

    static {
        // All three level types are FieldTag.class.
        Class<FieldTag> innerType = FieldTag.class;
        Class<FieldTag> middleType = FieldTag.class;
        Class<FieldTag> outerType = FieldTag.class;
        // Four levels, with tags 2, 3 and 4 applied from inner to outer around FieldTagValue(1); the
        // built result is not kept.
        ClassProxyFactory.build(ClassProxyFactory.of(FieldTag.class,
                ClassProxyFactory.withTag(ClassProxyFactory.of(outerType, ClassProxyFactory.withTag(ClassProxyFactory.of(middleType, ClassProxyFactory.withTag(ClassProxyFactory.of(innerType, new FieldTagValue(1)), 2)), 3)), 4)));
    }
}
