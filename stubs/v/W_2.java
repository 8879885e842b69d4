// Stand-in for the UI runtime's recomposer: b its lock, d the cause it closed with, t_3 its state.
package v;

public final class W_2 {
    public final Object b = new Object();
    public Throwable d;
    public final m5.A_2 t_3;

    public W_2(P_2 state) {
        this.t_3 = new m5.A_2(state);
    }
}
