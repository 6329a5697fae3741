package com.peltador.cooking.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d0;

import unnamed.ComponentManager;
import unnamed.ContextChecker;
import unnamed.FragmentLayoutInflaterContext;
import unnamed.Preconditions3;
import unnamed.ProviderWrapper;
import unnamed.wm2;

/**
 * Base for the settings preference fragment. It supplies the generated component, wraps the
 * context and layout inflater, and injects members once. Injection casts this to
 * SettingsActivity.CookingPreferenceFragment, so only that class may extend it.
 */
public abstract class HiltPreferenceFragment extends androidx.preference.b implements ProviderWrapper {
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        o0 = true;
        FragmentLayoutInflaterContext injectedContextValue = injectedContext;
        // Fails if the fragment is attached again to a different activity, because the wrapped
        // context and injected members would still belong to the first one.
        Preconditions3.checkState(
                injectedContextValue == null || ComponentManager.findActivity(injectedContextValue) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNecessary();
        // Both attach callbacks run this same block, and the flag keeps injection to a single
        // call.
        if (!injected) {
            injected = true;
            ((PreferenceFragmentInjector) generatedComponent()).inject((SettingsActivity.CookingPreferenceFragment) this);
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((PreferenceFragmentInjector) generatedComponent()).inject((SettingsActivity.CookingPreferenceFragment) this);
        }
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater result = super.R(savedInstanceState);
        // The inflater is cloned with the wrapping context so views inflated by this fragment
        // resolve through it.
        return result.cloneInContext(new FragmentLayoutInflaterContext(result, this));
    }

    @Override
    public final d0.b getDefaultViewModelProviderFactory() {
        return wm2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component of this fragment.
     */
    @Override
    public final Object generatedComponent() {
        return getDelegate().generatedComponent();
    }

    /**
     * Returns the {@link ComponentManager} used for retrieving the generated component,
     * creating it on first use.
     */
    @Override
    public final ComponentManager getDelegate() {
        // Double-checked locking. The volatile field makes the instance built inside the lock
        // visible to threads that skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public FragmentLayoutInflaterContext injectedContext;

    public boolean contextInjectable = false;

    public final void injectIfNecessary() {
        // The wrapper is built once. Later calls keep the first wrapper even if the parent context
        // changes.
        if (injectedContext == null) {
            Context parentContext = super.u();
            injectedContext = new FragmentLayoutInflaterContext(parentContext, this);

            contextInjectable = ContextChecker.shouldUseGetContextFix(super.u());
        }
    }

    @Override
    public final Context u() {
        // While detached this returns null, unless ContextChecker reported at first wrap that the
        // wrapper should still be returned.
        if (super.u() == null && !contextInjectable) {
            return null;
        }
        injectIfNecessary();
        return injectedContext;
    }
}
