/*
 * Null-checks the holder and reads the AppScope entry stored under AppScope.KEY in its registry.
 */
package unnamed;

public final class ScopeInitializerKt {
    public static final void initializeScope(ScopeHolder scopeHolder) {
        scopeHolder.getClass();
        AppScope appScope = scopeHolder.registry.get(AppScope.KEY);
    }
}
