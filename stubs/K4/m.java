// Stand-in for the Kotlin runtime's unit value, which bundled library code returns.
package K4;

public final class m {
    public static final m a = new m();

    private m() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
