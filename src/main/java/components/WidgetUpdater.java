/*
 * Contract for creating an object from the given registry.
 */
package components;

import com.google.crypto.tink.internal.p_2;

public interface WidgetUpdater {
    Object create(p_2 registry);
}
