// Stand-in for a state flow: j(expect, update) sets the value when it is expect, or always when expect is null.
package m5;

public final class A_2 {
    private Object value;

    public A_2(Object initial) {
        this.value = initial;
    }

    public synchronized boolean j(Object expect, Object update) {
        if (expect != null && value != expect)
            return false;
        value = update;
        return true;
    }

    public synchronized Object getValue() {
        return value;
    }
}
