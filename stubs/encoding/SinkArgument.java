// Stand-in for an encoder library's output context, the argument that encoders write to.
package encoding;

public interface SinkArgument {
}
