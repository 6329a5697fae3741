/*
 * Activity base that lazily creates one ComponentManager2 per instance. The manager is attached
 * after the superclass onCreate and released after the superclass onDestroy. generatedComponent is
 * routed through the manager, and the default ViewModel factory is wrapped by a helper. A
 * PoisonPillCallback is registered as a context-available listener at construction.
 */
package unnamed;

import android.os.Bundle;

public abstract class InjectedActivity extends StoreOwner implements ProviderWrapper {
    public volatile ComponentManager2 cachedManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectedActivity() {
        addOnContextAvailableListener(new PoisonPillCallback(this));
    }

    @Override
    public final ComponentManager2 getDelegate() {
        // Double-checked locking: the volatile field together with componentLock ensures only one
        // manager is created, even when several threads call this at once.
        if (this.cachedManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedManager == null) {
                    this.cachedManager = new ComponentManager2(this);
                }
            }
        }
        return this.cachedManager;
    }

    @Override
    public final androidx.lifecycle.d0.b getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createViewModelFromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getDelegate().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the superclass setup is complete before the manager
        // attaches.
        this.getDelegate().attach();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Release comes after super.onDestroy.
        this.getDelegate().release();
    }
}
