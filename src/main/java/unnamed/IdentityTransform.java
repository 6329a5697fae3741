/*
 * Empty ContextMap singleton: lookup always returns null, bind returns this, fold returns initial
 * without calling operation, and simplify returns its argument. bind, lookup and simplify throw
 * NullPointerException on a null argument.
 */
package unnamed;

public final class IdentityTransform implements ContextMap {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override // unnamed.ContextMap
    public final ContextMap bind(ContextKey key) {
        key.getClass();
        return this;
    }

    @Override // unnamed.ContextMap
    public final ContextEntry lookup(ContextKey key) {
        key.getClass();
        return null;
    }

    @Override // unnamed.ContextMap
    public final Object fold(ContextMap initial, SwitchFunction2 operation) {
        return initial;
    }

    @Override // unnamed.ContextMap
    public final ContextMap simplify(ContextMap simplifier) {
        simplifier.getClass();
        return simplifier;
    }
}
