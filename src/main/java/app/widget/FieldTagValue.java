/*
 * Implements the FieldTag annotation as a plain object, so code can build a tag with a chosen
 * number; annotationType reports FieldTag.
 */
package app.widget;

import java.lang.annotation.Annotation;

// A FieldTag built in code.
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
}
