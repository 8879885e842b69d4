// Stand-in for Sentry's per-decor-view record: the draw listener a, the layout listener b and the touch-target context c.
package R3;

public final class i_2 {
    public final e_2 a;
    public final Q3.g_2 b;
    public final j_2 c;

    public i_2(e_2 drawListener, Q3.g_2 layoutListener, j_2 context) {
        this.a = drawListener;
        this.b = layoutListener;
        this.c = context;
    }
}
