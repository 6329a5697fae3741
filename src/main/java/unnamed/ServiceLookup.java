/*
 * Fetches the ServiceKey.KEY entry from a non-null ScopeHolder's context.
 */
package unnamed;

public final class ServiceLookup {
    public static final void resolve(ScopeHolder holder) {
        holder.getClass();
        ServiceKey service = holder.context.get(ServiceKey.KEY);
    }
}
