/*
 * Application subclass that owns the Hilt ApplicationComponentManager and returns the generated
 * component through it. On the first onCreate it requests the component and casts it to
 * ApplicationInjector before CookingApplication.onCreate runs.
 */
package com.peltador.cooking;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.ApplicationComponentSupplier;
import unnamed.ApplicationInjector;

public final class ReleaseCookingApplication extends CookingApplication implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager;
    /**
     * Guards onCreate so the component request and cast happen at most once per instance.
     */
    public boolean injected = false;

    public ReleaseCookingApplication() {
        super();
        // The component manager exists from construction, so generatedComponent() and componentManager() work before onCreate.
        this.componentManager = new ApplicationComponentManager(new ApplicationComponentSupplier(24, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this.componentManager;
    }

    @Override
    public final void onCreate() {
        // The cast throws ClassCastException if the component is not an ApplicationInjector. Doing
        // this before super.onCreate means the component has already been requested when the base
        // class's onCreate starts.
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInjector) this.componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }
}
