// Stand-in for the Kotlin runtime's one-item list.
package L4;

import java.util.Collections;
import java.util.List;

public final class p_2 {
    private p_2() {
    }

    public static List d(Object item) {
        return Collections.singletonList(item);
    }
}
