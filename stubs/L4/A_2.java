// Stand-in for the Kotlin runtime's map builders: entries keep the order of the pairs.
package L4;

import K4.g_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class A_2 {
    private A_2() {
    }

    public static Map c(g_2 pair) {
        return d(pair);
    }

    public static Map d(g_2... pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (g_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
