// Stand-in for the view check session replay makes before adding a draw listener: the view must be attached to a window.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.view.View;

public final class U4_2 {
    private U4_2() {
    }

    public static boolean a(View view) {
        return view.isAttachedToWindow();
    }
}
