// Stand-in for the same encoder descriptor builder under the names another encoder module uses;
// each call hands on to FieldDescriptors.
package proxies;

import descriptors.FieldDescriptors;

import java.lang.annotation.Annotation;
import java.util.List;

public final class ClassProxyFactory {
    private ClassProxyFactory() {
    }

    public static <A extends Annotation> FieldDescriptors.Chain of(Class<A> type, A value) {
        return FieldDescriptors.annotate(type, value);
    }

    public static FieldDescriptors.Chain of(Class<? extends Annotation> type, FieldDescriptors.Chain chain) {
        return FieldDescriptors.annotate(type, chain);
    }

    public static FieldDescriptors.Chain withTag(FieldDescriptors.Chain chain, int tag) {
        return FieldDescriptors.withIndex(chain, tag);
    }

    public static List<Annotation> build(FieldDescriptors.Chain chain) {
        return FieldDescriptors.finish(chain);
    }
}
