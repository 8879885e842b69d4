// Stand-in for the Kotlin runtime's collection-size guess: the size of a collection, else 10.
package L4;

import java.util.Collection;

public final class q_2 {
    private q_2() {
    }

    public static int i(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
