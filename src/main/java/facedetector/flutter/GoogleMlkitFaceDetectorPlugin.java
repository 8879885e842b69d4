/*
 * When attached to an engine, creates a channel named google_mlkit_face_detector on the binding's
 * messenger and installs a j1_2 handler built from the application context; on detach, it sets the
 * handler to null. Detach must follow attach, because while channel is still null the detach path
 * ends in an exception.
 */
package facedetector.flutter;

import Z4.g_2;

import android.content.Context;

import io.sentry.j1_2;

import w4.f_2;
import w4.p_2;

public final class GoogleMlkitFaceDetectorPlugin implements s4.b_2 {
    public p_2 channel;

    @Override
    public final void onAttachedToEngine(s4.a_2 binding) {
        g_2.e("flutterPluginBinding", binding);
        f_2 messenger = binding.b;
        p_2 channel = new p_2(messenger, "google_mlkit_face_detector");
        this.channel = channel;
        Context context = binding.a;
        g_2.d("getApplicationContext(...)", context);
        channel.b(new j1_2(context, 4));
    }

    @Override
    public final void onDetachedFromEngine(s4.a_2 binding) {
        g_2.e("binding", binding);
        p_2 channel = this.channel;
        if (channel == null) {
            g_2.k("channel");
            throw null;
        } else {
            channel.b(null);
            return;
        }
    }
}
