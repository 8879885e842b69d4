// Stand-in for the Kotlin runtime's pair of two values.
package K4;

public class g_2 {
    public final Object a;
    public final Object b;

    public g_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
