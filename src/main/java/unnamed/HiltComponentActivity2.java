/*
 * Base activity that lazily creates one ComponentManager2 per instance and routes component
 * access, lifecycle events and view-model factory creation through it. The constructor registers
 * the context-available listener that performs injection. onCreate and onDestroy notify the
 * manager after the superclass has run.
 */
package unnamed;

import android.os.Bundle;

public abstract class HiltComponentActivity2 extends StoreOwner implements ProviderWrapper {
    public volatile ComponentManager2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltComponentActivity2() {
        addOnContextAvailableListener(new InjectingContextListener(this));
    }

    @Override
    public final ComponentManager2 getDelegate() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            Object lock;
            lock = this.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final androidx.lifecycle.d0.b getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory so view models are created through the Hilt factories
        // for this activity.
        return HiltViewModelFactories.createViewModelFromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getDelegate().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getDelegate().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getDelegate().onActivityDestroyed();
    }
}
