// Stand-in for Play services' API key object that carries which sign-in API variant it serves.
package scopes;

public final class ScopeAdapter {
    public final int variant;

    public ScopeAdapter(int variant) {
        this.variant = variant;
    }
}
