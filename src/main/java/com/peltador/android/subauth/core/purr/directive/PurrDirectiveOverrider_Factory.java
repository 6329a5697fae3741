/*
 * Supplies PurrDirectiveOverrider instances through the Provider3 interface. create stores a
 * context provider and a shared-preferences provider, and every get asks both providers for their
 * current values and constructs a brand-new overrider from them through newInstance.
 */
package com.peltador.android.subauth.core.purr.directive;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.Provider3;

public final class PurrDirectiveOverrider_Factory implements Provider3<PurrDirectiveOverrider> {
    private final Provider3<Context> contextProvider;
    private final Provider3<SharedPreferences> sharedPrefsProvider;

    /**
     * Private, so create is the only way to obtain a factory.
     */
    private PurrDirectiveOverrider_Factory(Provider3<Context> contextProvider, Provider3<SharedPreferences> sharedPrefsProvider) {
        this.contextProvider = contextProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public PurrDirectiveOverrider get() {
        return newInstance(contextProvider.get(), sharedPrefsProvider.get());
    }

    public static PurrDirectiveOverrider_Factory create(Provider3<Context> contextProvider,
                                                        Provider3<SharedPreferences> sharedPrefsProvider) {
        return new PurrDirectiveOverrider_Factory(contextProvider, sharedPrefsProvider);
    }

    /**
     * Usable directly when a concrete context and preferences are already at hand, bypassing both
     * providers.
     */
    public static PurrDirectiveOverrider newInstance(Context context, SharedPreferences sharedPrefs) {
        return new PurrDirectiveOverrider(context, sharedPrefs);
    }
}
