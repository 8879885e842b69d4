// Stand-in for the Kotlin runtime's addAll(collection, iterable).
package lists;

import java.util.Collection;

public final class AbstractIndexedList {
    private AbstractIndexedList() {
    }

    public static boolean addAll(Collection collection, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            changed |= collection.add(item);
        }
        return changed;
    }
}
