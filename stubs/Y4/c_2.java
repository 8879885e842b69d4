// Stand-in for the Kotlin runtime's one-argument function type.
package Y4;

public interface c_2 {
    Object invoke(Object argument);
}
