// Stand-in for a coroutine continuation: l(value) resumes it with the value.
package l5;

public interface t_2 {
    void l(Object value);
}
