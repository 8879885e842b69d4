package app.collect;

// Map entries stored flat: key, value, key, value ...
public final class ArrayMapStorage {
    public int size;
    public Object[] keysAndValues;

    public ArrayMapStorage(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Keys and values must come in pairs");
        }
        this.keysAndValues = keysAndValues;
        this.size = keysAndValues.length / 2;
    }
}
