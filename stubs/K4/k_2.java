// Stand-in for the Kotlin runtime's lazy value: computed on the first getValue and kept.
package K4;

import java.util.function.Supplier;

public final class k_2 {
    private Supplier<?> initializer;
    private Object value;

    public k_2(Supplier<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
