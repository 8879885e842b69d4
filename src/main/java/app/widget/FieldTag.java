package app.widget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// The tag number of an encoded field.
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldTag {
    int value();
}
