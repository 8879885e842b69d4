/*
 * Presents the map's entries as a read-only indexed list. It reads key/value pairs straight from
 * the map's interleaved array and takes its size from the map's count.
 */
package app.collect;

import app.widget.IndexChecks;

import java.util.AbstractMap;

public final class EntryListView extends AbstractIndexedList {
    public final ArrayMapStorage map;

    public EntryListView(ArrayMapStorage arrayMapStorage) {
        this.map = arrayMapStorage;
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked against the map's size, not the array length.
        IndexChecks.checkElementIndex(index, this.map.size);
        // keys and values are stored alternately, so entry n starts at slot 2n
        int keySlot = index + index;
        Object key = this.map.keysAndValues[keySlot];
        // getClass() makes a null key or value fail here with NullPointerException.
        key.getClass();
        Object value = this.map.keysAndValues[keySlot + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
