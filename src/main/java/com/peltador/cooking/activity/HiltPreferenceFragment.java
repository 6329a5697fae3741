/*
 * Preference fragment base that performs Hilt injection itself. On attach it wraps the base
 * context for this fragment, then injects once through the component held by a lazily created
 * FragmentComponentManager. getContext and cloned layout inflaters hand out that same wrapper.
 * Injection casts this to SettingsActivity.CookingPreferenceFragment, so that must be the concrete
 * subclass.
 */
package com.peltador.cooking.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPreferenceFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager built under componentLock by one thread is fully visible to other
     * threads that read it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the first inject call, so later attaches through either onAttach overload skip
     * injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper injectedContextValue = injectedContext;
        // A wrapper kept from an earlier attach is never rebuilt, so it must belong to this same
        // activity; otherwise the check fails.
        Preconditions.checkState(
                injectedContextValue == null || FragmentComponentManager.findActivity(injectedContextValue) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((PreferenceFragmentInjector) generatedComponent()).inject((SettingsActivity.CookingPreferenceFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((PreferenceFragmentInjector) generatedComponent()).inject((SettingsActivity.CookingPreferenceFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a wrapper of its own context, so views inflated for this
        // fragment resolve against the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component of this fragment.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the {@link FragmentComponentManager} used for retrieving the generated component,
     * creating it on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read is the fast path, and the second check under
        // the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public ContextWrapper injectedContext;

    /**
     * When true, getContext keeps returning the wrapper even after the base context has gone null.
     */
    public boolean contextInjectable = false;

    public final void injectIfNecessary() {
        if (injectedContext == null) {
            Context parentContext = super.getContext();
            injectedContext = FragmentComponentManager.createContextWrapper(parentContext, this);

            contextInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjectable) {
            return null;
        }
        injectIfNecessary();
        return injectedContext;
    }
}
