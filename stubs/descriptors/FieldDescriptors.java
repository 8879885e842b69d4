// Stand-in for an encoder library's field-descriptor builder: a chain of annotations of one
// type (a first value, then one per index) built into a descriptor.
package descriptors;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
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
        if (chain.index == null) {
            throw new IllegalStateException("No index to annotate; call withIndex first");
        }
        List<Annotation> tags = new ArrayList<>(chain.tags);
        tags.add(annotation(type, chain.index));
        return new Chain(tags, null);
    }

    public static Chain withIndex(Chain chain, int index) {
        if (chain.index != null) {
            throw new IllegalStateException("Index " + chain.index + " is not annotated yet");
        }
        return new Chain(chain.tags, index);
    }

    // The built descriptor: the annotations in the order they were added.
    public static List<Annotation> finish(Chain chain) {
        if (chain.index != null) {
            throw new IllegalStateException("Index " + chain.index + " is not annotated yet");
        }
        return Collections.unmodifiableList(chain.tags);
    }

    // An instance of an annotation type whose single int element is the given value.
    static <A extends Annotation> A annotation(Class<A> type, int value) {
        Method[] elements = type.getDeclaredMethods();
        if (elements.length != 1 || elements[0].getReturnType() != int.class) {
            throw new IllegalArgumentException(type.getName() + " must have exactly one int element");
        }
        String name = elements[0].getName();
        Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            switch (method.getName()) {
                case "annotationType":
                    return type;
                case "equals":
                    Object other = args[0];
                    return type.isInstance(other) && elements[0].invoke(other).equals(value);
                case "hashCode":
                    // As Annotation.hashCode specifies.
                    return (127 * name.hashCode()) ^ Integer.hashCode(value);
                case "toString":
                    return "@" + type.getName() + "(" + value + ")";
                default:
                    return value;
            }
        });
        return type.cast(proxy);
    }
}
