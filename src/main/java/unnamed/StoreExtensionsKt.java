/*
 * Reads the ScopeKey entry from a holder's scope. A null holder throws first.
 */
package unnamed;

public final class StoreExtensionsKt {
    public static final <D extends Definition.GraphqlData> ScopeKey scopeKey(ScopeHolder<D> holder) {
        holder.getClass();
        return holder.scope.get(ScopeKey.KEY);
    }
}
