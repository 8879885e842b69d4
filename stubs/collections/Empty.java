// Stand-in for the Kotlin runtime's shared empty list.
package collections;

import java.util.Collections;
import java.util.List;

public final class Empty {
    public static final List LIST = Collections.emptyList();

    private Empty() {
    }
}
