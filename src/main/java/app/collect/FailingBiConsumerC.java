/*
 * Singleton BiConsumerAction whose accept cannot return normally. A null first argument throws
 * after the SinkArgument cast; otherwise it throws ClassCastException.
 */
package app.collect;

import encoding.BiConsumerAction;
import encoding.SinkArgument;

import proxies.ClassProxyFactory;

import app.widget.FieldTag;
import app.widget.FieldTagValue;

public final class FailingBiConsumerC implements BiConsumerAction {
    public static final FailingBiConsumerC INSTANCE = new FailingBiConsumerC();

    @Override // encoding.BiConsumerAction
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            SinkArgument sink = (SinkArgument) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<FieldTag> innerType = FieldTag.class;
        // Builds two FieldTag levels around FieldTagValue(1), with tag 2 on the inner one, and
        // discards the result.
        ClassProxyFactory.build(ClassProxyFactory.of(FieldTag.class, ClassProxyFactory.withTag(ClassProxyFactory.of(innerType, new FieldTagValue(1)), 2)));
    }
}
