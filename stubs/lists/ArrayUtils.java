// Stand-in for the Kotlin runtime's mapOf(pairs): an ordered map of the pairs.
package lists;

import K4.g_2;
import L4.A_2;

import java.util.Map;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Map mapOf(g_2[] pairs) {
        return A_2.d(pairs);
    }
}
