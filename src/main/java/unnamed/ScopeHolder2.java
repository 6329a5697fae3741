/*
 * Wraps a PathNode, rejecting null with NullPointerException at construction.
 */
package unnamed;

public final class ScopeHolder2 implements Declaration, Marker2 {
    public final PathNode scope;

    public ScopeHolder2(PathNode scope) {
        scope.getClass();
        this.scope = scope;
    }
}
