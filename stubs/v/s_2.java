// Stand-in for the UI runtime's value receiver: u(value) takes the value a callback produced.
package v;

public interface s_2 {
    void u(Object value);
}
