package app.widget;

// The tag number of an encoded field.
public @interface FieldTag {
    int value();
}
