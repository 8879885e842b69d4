// Stand-in for PostHog's OpenTelemetry attribute encoder: c(map) gives [{key, value: {stringValue|boolValue|...}}].
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import K4.g_2;
import L4.A_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class u5_2 {
    private u5_2() {
    }

    public static List c(Map map) {
        List attributes = new ArrayList(map.size());
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            attributes.add(A_2.d(new g_2("key", String.valueOf(entry.getKey())), new g_2("value", value(entry.getValue()))));
        }
        return attributes;
    }

    private static Map value(Object v) {
        if (v instanceof Boolean)
            return A_2.c(new g_2("boolValue", v));
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte)
            return A_2.c(new g_2("intValue", ((Number) v).longValue()));
        if (v instanceof Number)
            return A_2.c(new g_2("doubleValue", ((Number) v).doubleValue()));
        if (v instanceof Collection) {
            List values = new ArrayList();
            for (Object item : (Collection) v)
                values.add(value(item));
            return A_2.c(new g_2("arrayValue", A_2.c(new g_2("values", values))));
        }
        return A_2.c(new g_2("stringValue", String.valueOf(v)));
    }
}
