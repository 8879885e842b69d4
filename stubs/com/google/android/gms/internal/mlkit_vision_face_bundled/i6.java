// Stand-in for a bundled library's range helper: the indices from `from` up to, not including, `until`.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import ranges.IndexRange;

public final class i6 {
    private i6() {
    }

    public static IndexRange d(int from, int until) {
        return new IndexRange(from, until - 1);
    }
}
