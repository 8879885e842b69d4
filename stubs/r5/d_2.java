// Stand-in for a future's completer: a(value) completes the future with the value.
package r5;

public final class d_2 {
    private final c_2 future;

    public d_2(c_2 future) {
        this.future = future;
    }

    public void a(Object value) {
        future.complete(value);
    }
}
