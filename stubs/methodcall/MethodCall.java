// Stand-in for the Flutter engine's method call: a method name and its arguments.
package methodcall;

import java.util.Map;

public final class MethodCall {
    public final String method;
    private final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    // The value under key when the arguments are a map, null when there are none.
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (!(arguments instanceof Map)) {
            throw new ClassCastException("Arguments are not a map: " + arguments);
        }
        return (T) ((Map<?, ?>) arguments).get(key);
    }
}
