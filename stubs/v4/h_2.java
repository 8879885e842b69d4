// Stand-in for the Flutter engine's method-call result, as the bundled plugin code sees it.
package v4;

public interface h_2 {
    // success
    void a(Object result);

    // error
    void b(String code, String message, Object details);
}
