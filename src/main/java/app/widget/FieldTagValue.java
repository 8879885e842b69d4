package app.widget;

import java.lang.annotation.Annotation;

// A FieldTag built in code; equal to a declared @FieldTag with the same value.
public final class FieldTagValue implements FieldTag {
    private final int value;

    public FieldTagValue(int value) {
        this.value = value;
    }

    @Override
    public int value() {
        return value;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FieldTag && ((FieldTag) obj).value() == value;
    }

    // As Annotation.hashCode specifies: (127 * name hash) ^ value hash.
    @Override
    public int hashCode() {
        return (127 * "value".hashCode()) ^ Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "@" + FieldTag.class.getName() + "(" + value + ")";
    }
}
