// Stand-in for the Flutter engine's method channel: a name on a messenger.
package w4;

import methodcall.MethodCallHandler;

public final class p_2 {
    private final f_2 messenger;
    private final String name;

    public p_2(f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    // Sets the channel's handler; null clears it.
    public void b(MethodCallHandler handler) {
        messenger.setHandler(name, handler);
    }
}
