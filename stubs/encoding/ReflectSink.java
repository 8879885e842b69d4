// Stand-in for an encoder library's per-type encoder: writes an instance to the given sink.
package encoding;

public interface ReflectSink {
    void sink(Object instance, Object argument);
}
