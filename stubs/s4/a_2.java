// Stand-in for the Flutter engine's plugin binding: the application context and the messenger.
package s4;

import android.content.Context;

import w4.f_2;

public final class a_2 {
    public final Context a;
    public final f_2 b;

    public a_2(Context context, f_2 messenger) {
        this.a = context;
        this.b = messenger;
    }
}
