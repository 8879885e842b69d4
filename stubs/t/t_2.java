// Stand-in for the UI runtime's optional callback: a(value) is told the same value after the receiver.
package t;

public interface t_2 {
    void a(Object value);
}
