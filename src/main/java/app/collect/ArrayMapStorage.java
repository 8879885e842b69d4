package app.collect;

// Map entries stored flat: key, value, key, value ...
public final class ArrayMapStorage {
    public int size;
    public Object[] keysAndValues;

    public ArrayMapStorage(Object... keysAndValues) {
        this.keysAndValues = keysAndValues;
        this.size = keysAndValues.length / 2;
    }
}
