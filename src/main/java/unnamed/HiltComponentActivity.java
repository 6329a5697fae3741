/*
 * Base activity that lazily creates one ComponentManager2 per instance. It forwards component
 * access, view-model factory creation, creation and destruction to that manager. The constructor
 * registers a context-available listener so it is in place before the activity receives a context.
 */
package unnamed;

import android.os.Bundle;

public abstract class HiltComponentActivity extends StoreOwner implements ProviderWrapper {
    /**
     * The lock that guards the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * volatile so that the unsynchronized first read in getDelegate sees a fully constructed
     * manager.
     */
    public volatile ComponentManager2 componentManager;
    public boolean injected = false;

    public HiltComponentActivity() {
        addOnContextAvailableListener(new HiltContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getDelegate().generatedComponent();
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final ComponentManager2 getDelegate() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final androidx.lifecycle.d0.b getDefaultViewModelProviderFactory() {
        // Wraps the factory from super, so view models are created through the Hilt factory
        // helper.
        return HiltViewModelFactories.createViewModelFromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is notified only after super.onCreate has returned.
        getDelegate().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destruction is forwarded only after super.onDestroy has returned.
        getDelegate().onActivityDestroyed();
    }
}
