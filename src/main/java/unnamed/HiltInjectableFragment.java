/*
 * A preference fragment base that lazily builds one component manager and wraps both its context
 * and its layout inflater in FragmentLayoutInflaterContext. Both attach entry points initialize
 * the wrapped context once and, on the first call only, set the injected flag and fetch the
 * generated component. The overridden u returns the wrapped context, or null when there is no base
 * context and the Hilt check has not marked one. getDefaultViewModelProviderFactory routes the
 * superclass factory through FragmentViewModelFactories.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltInjectableFragment extends androidx.preference.b implements ProviderWrapper {
    public FragmentLayoutInflaterContext componentContext;
    public volatile ComponentManager cachedComponentManager;
    public boolean hasHiltContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        this.o0 = true;
        FragmentLayoutInflaterContext fragmentLayoutInflaterContext = this.componentContext;
        boolean sameContext = false;
        // The check passes when no wrapped context exists yet, or when the activity found from the
        // stored context is the one now attaching; a different activity fails the precondition.
        if (fragmentLayoutInflaterContext == null || ComponentManager.findActivity(fragmentLayoutInflaterContext) == activity) {
            sameContext = true;
        }
        Preconditions3.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both attach overloads test this flag, so the component is fetched at most once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            FragmentComponentBuilder componentBuilder = (FragmentComponentBuilder) generatedComponent();
            FragmentGeneratedComponent fragmentGeneratedComponent = (FragmentGeneratedComponent) this;
            // Casting this to FragmentGeneratedComponent throws ClassCastException if a subclass
            // does not implement that interface.
            componentBuilder.getClass();
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponentBuilder componentBuilder = (FragmentComponentBuilder) generatedComponent();
            FragmentGeneratedComponent fragmentGeneratedComponent = (FragmentGeneratedComponent) this;
            componentBuilder.getClass();
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // The inflater is cloned so that views inflated for this fragment see the wrapped context
        // instead of the plain one.
        return inflater.cloneInContext(new FragmentLayoutInflaterContext(inflater, this));
    }

    @Override
    public final androidx.lifecycle.d0.b getDefaultViewModelProviderFactory() {
        // The superclass's default factory is wrapped rather than replaced.
        return FragmentViewModelFactories.createViewModelFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getDelegate().generatedComponent();
    }

    @Override
    public final ComponentManager getDelegate() {
        // The volatile field together with the second null check inside the lock keeps concurrent
        // callers from building two managers.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final void initializeComponentContext() {
        // This runs only once, so later calls keep the first wrapped context even if the base
        // context changes.
        if (this.componentContext == null) {
            Context baseContext = super.u();
            this.componentContext = new FragmentLayoutInflaterContext(baseContext, this);
            // The flag records whether the base context passes ContextChecker, and u uses it to
            // decide whether to return the wrapper when the base context is missing.
            this.hasHiltContext = ContextChecker.isHiltContext(super.u());
        }
    }

    @Override
    public final Context u() {
        // Null is returned only when the superclass has no context and the flag is unset;
        // otherwise the wrapper is created if needed and returned.
        if (super.u() == null && !this.hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
