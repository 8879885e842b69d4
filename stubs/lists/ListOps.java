// Stand-in for the Kotlin runtime's list operations that the widget updater calls.
package lists;

import Y4.c_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    public static ArrayList plus(Collection items, Object element) {
        ArrayList list = new ArrayList(items);
        list.add(element);
        return list;
    }

    public static Comparable minOrNull(Iterable items) {
        Comparable min = null;
        for (Object item : items) {
            if (min == null || min.compareTo(item) > 0) {
                min = (Comparable) item;
            }
        }
        return min;
    }

    public static List take(List items, int count) {
        return new ArrayList(items.subList(0, Math.min(count, items.size())));
    }

    /** A set bit of mask marks a defaulted argument: 2 prefix, 4 postfix, 32 transform. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, c_2 transform, int mask) {
        StringBuilder text = new StringBuilder((mask & 2) != 0 || prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                text.append(separator);
            }
            first = false;
            text.append((mask & 32) != 0 || transform == null ? item : transform.invoke(item));
        }
        return text.append((mask & 4) != 0 || postfix == null ? "" : postfix).toString();
    }

    public static Object firstOrNull(List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static Object getOrNull(int index, List items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
