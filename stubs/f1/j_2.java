// Stand-in for the job library's work data: named values; b is the empty one.
package f1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class j_2 {
    public static final j_2 b = new j_2(Collections.emptyMap());

    public final Map<String, Object> values;

    public j_2(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }
}
