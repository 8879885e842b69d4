// Stand-in for the Kotlin runtime's addSuppressed: attaches suppressed to t unless they are the same throwable.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class n4_2 {
    private n4_2() {
    }

    public static void a(Throwable t, Throwable suppressed) {
        if (t != suppressed)
            t.addSuppressed(suppressed);
    }
}
