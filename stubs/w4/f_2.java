// Stand-in for the Flutter engine's binary messenger: the handler set for each channel name, and
// the Dart side's way in, which sends a method call on a channel and returns the reply.
package w4;

import java.util.HashMap;
import java.util.Map;

import methodcall.MethodCall;
import methodcall.MethodCallHandler;
import methodcall.MethodResult;

public final class f_2 {
    private final Map<String, MethodCallHandler> handlers = new HashMap<>();

    // null removes the channel's handler
    public void setHandler(String channel, MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    // A channel without a handler answers notImplemented, which Dart reports as a missing plugin.
    public MethodResult send(String channel, String method, Object arguments) {
        MethodResult reply = new MethodResult();
        MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        }
        return reply;
    }
}
