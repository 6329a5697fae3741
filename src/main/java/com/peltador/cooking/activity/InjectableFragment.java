package com.peltador.cooking.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.peltador.cooking.recipe.LocalUserDataCleaner;

import unnamed.PushManager;
import unnamed.ApplicationScope;
import unnamed.DependencyContainer;
import unnamed.FcmTokenStringProvider;
import unnamed.FeatureFlags;
import unnamed.FragmentComponent;
import unnamed.PurrUIClientAPI;
import unnamed.ScopeHolder;
import unnamed.SessionIdProvider;
import unnamed.SessionProvider;
import unnamed.SessionAccess;
import unnamed.SupportEmailHelperFactory;
import unnamed.dr7;
import unnamed.gfb;
import unnamed.kv;
import unnamed.tl3;
import unnamed.up3;
import unnamed.ws3;
import unnamed.xhb;
import unnamed.zl;

public abstract class InjectableFragment extends dr7 implements ws3 {
    public gfb componentContext;
    public volatile kv componentManager;
    /**
     * Set from tl3.x on the base context when the wrapper is first built. r() reads it to decide
     * whether to return null while the base context is null.
     */
    public boolean contextAvailable = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void I(Activity activity) {
        p0 = true;
        gfb componentContext = this.componentContext;
        String str = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // The condition holds when no wrapper exists yet or when kv.b of the existing wrapper is
        // this same activity. A second attach with a different activity fails it with the message
        // above.
        up3.k(componentContext == null || kv.b(componentContext) == activity, str);
        injectContext();
        injectFragment();
    }

    @Override
    public final void J(Context context) {
        // Unlike I, J calls its super first and makes no same-activity comparison before
        // injecting.
        super.J(context);
        injectContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.P(savedInstanceState);
        // The inflater is cloned onto a gfb built from the original inflater and this fragment, so
        // views inflated through it get that wrapper as their context.
        return layoutInflater.cloneInContext(new gfb(layoutInflater, this));
    }

    @Override
    public final kv g() {
        Object componentManagerLock;
        // Same double-checked locking as the activities, with the volatile field letting the
        // unlocked check see a manager built under the lock. Both branches return the one stored
        // instance.
        if (this.componentManager == null) {
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new kv(this);
                }
            }
            return this.componentManager;
        }
        return this.componentManager;
    }

    @Override
    public final Object c() {
        return g().c();
    }

    @Override
    public final xhb getDefaultViewModelProviderFactory() {
        return zl.v(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContext() {
        // Runs only while no wrapper exists, so later calls keep the first wrapper even if
        // super.r() has changed since.
        if (this.componentContext == null) {
            this.componentContext = new gfb(super.r(), this);
            this.contextAvailable = tl3.x(super.r());
        }
    }

    public final void injectFragment() {
        // The flag is set before any lookup, so if a lookup throws, injected stays true and later
        // calls do not retry.
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent component = (GeneratedComponent) c();
            // This cast means injection works only when the concrete fragment is a
            // SettingsActivity.CookingPreferenceFragment. Any other subclass throws
            // ClassCastException on its first injection.
            SettingsActivity.CookingPreferenceFragment fragment = (SettingsActivity.CookingPreferenceFragment) this;
            DependencyContainer container = ((FragmentComponent) component).dependencyContainer;
            // Each field takes get() from the like-named provider in the container, cast to the
            // field's type. A provider yielding another type fails here with ClassCastException.
            fragment.subAuthClient = (SessionProvider) container.subAuthClientProvider.get();
            fragment.fcmTokenStringProvider = (FcmTokenStringProvider) container.fcmTokenStringProviderProvider.get();
            fragment.subAuthEntitlement = (SessionAccess) container.subAuthEntitlementProvider.get();
            fragment.pushManager = (PushManager) container.pushManagerProvider.get();
            fragment.purrUIClientAPI = (PurrUIClientAPI) container.purrUIClientAPIProvider.get();
            fragment.et2Scope = (ScopeHolder) container.et2ScopeProvider.get();
            fragment.remoteConfig = (FeatureFlags) container.remoteConfigProvider.get();
            fragment.localUserDataCleaner = (LocalUserDataCleaner) container.localUserDataCleanerProvider.get();
            fragment.applicationScope = (ApplicationScope) container.applicationScopeProvider.get();
            fragment.supportEmailHelperFactory = (SupportEmailHelperFactory) container.supportEmailHelperFactoryProvider.get();
            fragment.rumSessionIdProvider = (SessionIdProvider) container.rumSessionIdProviderProvider.get();
        }
    }

    @Override
    public final Context r() {
        // With no base context and contextAvailable false, this returns null. Otherwise it ensures
        // the wrapper exists and returns it, so callers never receive the raw base context.
        if (!(super.r() != null) && !this.contextAvailable) {
            return null;
        }
        injectContext();
        return this.componentContext;
    }
}
