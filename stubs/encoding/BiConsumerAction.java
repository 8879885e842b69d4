// Stand-in for an encoder library's two-argument encode callback.
package encoding;

public interface BiConsumerAction {
    void accept(Object instance, Object argument);
}
