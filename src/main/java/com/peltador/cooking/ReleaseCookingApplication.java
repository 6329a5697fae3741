package com.peltador.cooking;

import unnamed.ApplicationComponentSupplier;
import unnamed.ApplicationInjector;
import unnamed.kv;
import unnamed.vs3;
import unnamed.ws3;

public final class ReleaseCookingApplication extends CookingApplication implements ws3 {
    public final kv componentManager;
    public boolean injected = false;

    public ReleaseCookingApplication() {
        super();
        // The component manager exists from construction, so c() and g() work before onCreate.
        this.componentManager = new kv(new ApplicationComponentSupplier(24, this));
    }

    @Override
    public final Object c() {
        return this.componentManager.c();
    }

    @Override
    public final vs3 g() {
        return this.componentManager;
    }

    @Override
    public final void onCreate() {
        // The flag limits injection to one run, and it runs before super.onCreate so the base
        // class starts with injection done.
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInjector) this.componentManager.c()).getClass();
        }
        super.onCreate();
    }
}
