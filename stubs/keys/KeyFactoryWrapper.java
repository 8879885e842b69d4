// Stand-in for Tink's wrapper around a JCA engine factory (here, the key factory provider).
package keys;

public final class KeyFactoryWrapper {
    public final Object factory;

    public KeyFactoryWrapper(Object factory) {
        this.factory = factory;
    }
}
