/*
 * Concrete AbstractLazyScope with no members of its own; the constructor passes the storage
 * manager, owner and settings to the superclass unchanged.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class LazyDeclaredScope extends AbstractLazyScope {
    public LazyDeclaredScope(LockBasedStorageManager storageManager, ScopeOwner scopeOwner, ScopeSettings scopeSettings) {
        super(storageManager, scopeOwner, scopeSettings);
    }
}
