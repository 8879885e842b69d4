// Stand-in for the Kotlin runtime's map builder: put entries, then b() builds a read-only map.
package M4;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class g_2 {
    private final Map map = new LinkedHashMap();

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public Map b() {
        return Collections.unmodifiableMap(map);
    }
}
