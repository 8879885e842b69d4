package app.collect;

import encoding.BiConsumerAction;
import encoding.SinkArgument;

import proxies.ClassProxyFactory;

import app.widget.FieldTag;
import app.widget.FieldTagValue;

public final class FailingBiConsumerA implements BiConsumerAction {
    public static final FailingBiConsumerA INSTANCE = new FailingBiConsumerA();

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
        Class<FieldTag> middleType = FieldTag.class;
        // FieldTag proxies are nested three deep around FieldTagValue(1), with tags 2 then 3 applied
        // outward; the built result is not kept.
        ClassProxyFactory.build(ClassProxyFactory.of(FieldTag.class, ClassProxyFactory.withTag(ClassProxyFactory.of(middleType, ClassProxyFactory.withTag(ClassProxyFactory.of(innerType, new FieldTagValue(1)), 2)), 3)));
    }
}
