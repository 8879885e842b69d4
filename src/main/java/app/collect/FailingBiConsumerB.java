/*
 * Singleton BiConsumerAction whose accept cannot return normally. A null first argument ends in an
 * exception after casting the second to SinkArgument; anything else throws ClassCastException.
 * Loading the class builds one untagged FieldTag proxy.
 */
package app.collect;

import encoding.BiConsumerAction;
import encoding.SinkArgument;

import proxies.ClassProxyFactory;

import app.widget.FieldTag;
import app.widget.FieldTagValue;

public final class FailingBiConsumerB implements BiConsumerAction {
    public static final FailingBiConsumerB INSTANCE = new FailingBiConsumerB();

    @Override // encoding.BiConsumerAction
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            SinkArgument sink = (SinkArgument) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ClassProxyFactory.build(ClassProxyFactory.of(FieldTag.class, new FieldTagValue(1)));
    }
}
