// Stand-in for the job library's state converter: i(state) is the number the job database stores.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import f1.K_2;

public final class r7 {
    private r7() {
    }

    public static int i(K_2 state) {
        return switch (state) {
            case ENQUEUED -> 0;
            case RUNNING -> 1;
            case SUCCEEDED -> 2;
            case FAILED -> 3;
            case BLOCKED -> 4;
            case CANCELLED -> 5;
        };
    }
}
