// Stand-in for the Flutter engine's method-call handler.
package methodcall;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
