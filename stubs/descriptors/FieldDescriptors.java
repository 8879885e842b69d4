// Stand-in for an encoder library's field-descriptor builder: a chain of annotations of one
// type (a first value, then one per index) built into a descriptor.
package descriptors;

import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FieldDescriptors {
    private FieldDescriptors() {
    }

    // A chain in progress; index is the number withIndex added, waiting for annotate to type it.
    public static final class Chain {
        final List<Annotation> tags;
        final Integer index;

        Chain(List<Annotation> tags, Integer index) {
            this.tags = tags;
            this.index = index;
        }
    }

    // Starts a chain with a given annotation value.
    public static <A extends Annotation> Chain annotate(Class<A> type, A value) {
        List<Annotation> tags = new ArrayList<>();
        tags.add(type.cast(value));
        return new Chain(tags, null);
    }

    // Makes the index that withIndex added into an annotation of the given type.
    public static Chain annotate(Class<? extends Annotation> type, Chain chain) {
        List<Annotation> tags = new ArrayList<>(chain.tags);
        tags.add(annotation(type, chain.index));
        return new Chain(tags, null);
    }

    public static Chain withIndex(Chain chain, int index) {
        return new Chain(chain.tags, index);
    }

    // The built descriptor: the annotations in the order they were added.
    public static List<Annotation> finish(Chain chain) {
        return Collections.unmodifiableList(chain.tags);
    }

    // An instance of an annotation type whose single int element is the given value.
    static <A extends Annotation> A annotation(Class<A> type, int value) {
        Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (self, method, args) -> "annotationType".equals(method.getName()) ? type : value);
        return type.cast(proxy);
    }
}
