// Stand-in for the Flutter engine's method-call result, as the app's channel handlers see it.
package v4;

public interface ResultCallback {
    void success(Object result);

    void notImplemented();
}
