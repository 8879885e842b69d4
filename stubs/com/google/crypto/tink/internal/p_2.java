// Stand-in for Tink's internal registry: one instance registered per class, looked up by class.
package com.google.crypto.tink.internal;

import java.util.HashMap;
import java.util.Map;

public final class p_2 {
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public <T> void register(Class<T> type, T instance) {
        if (instances.putIfAbsent(type, type.cast(instance)) != null) {
            throw new IllegalStateException(type.getName() + " is already registered");
        }
    }

    public <T> T b(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            throw new IllegalArgumentException("Nothing registered for " + type.getName());
        }
        return type.cast(instance);
    }
}
