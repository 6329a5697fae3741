/*
 * Fragment base that supplies a wrapped component context and a lazily created component manager,
 * and runs a one-time injection step on first attach. getContext and both attach callbacks go
 * through ensureComponentContext, which builds the context wrapper only once. onGetLayoutInflater
 * wraps the inflater in a fresh wrapper on every call. componentManager is created once under
 * componentLock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.peltador.cooking.navigation.home.OrganizeBottomSheetFragment;

public abstract class HiltFragment3 extends BaseFragment implements ComponentManagerHolder {
    /**
     * Volatile, so the unlocked first check in componentManager sees a fully constructed instance.
     */
    public volatile ComponentManager cachedComponentManager;
    public FragmentContextWrapper componentContext;
    /**
     * Set from the base context when the wrapper is built. getContext uses it to decide whether to
     * answer null.
     */
    public boolean contextCreated = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and contextCreated is false. Otherwise
        // it builds the wrapper if needed and returns it, even when the base context is null.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = new FragmentContextWrapper(superContext, this);
            this.contextCreated = ComposeUtils2.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A repeated attach passes only with the same activity the existing wrapper resolves to. A
        // different activity fails with this message.
        ContentInvalidator.checkState(fragmentContextWrapper == null || ComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The injected flag makes the step run once, whichever attach callback comes first.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector generatedComponentManager = (FragmentInjector) generatedComponent();
            // The cast requires this to be an OrganizeBottomSheetFragment, so any other subclass
            // throws ClassCastException here.
            OrganizeBottomSheetFragment fragment = (OrganizeBottomSheetFragment) this;
            generatedComponentManager.getClass();
        }
    }

    @Override
    public final void onAttachContext(Context context) {
        super.onAttachContext(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector generatedComponentManager = (FragmentInjector) generatedComponent();
            OrganizeBottomSheetFragment fragment = (OrganizeBottomSheetFragment) this;
            generatedComponentManager.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on each call, rather than reusing componentContext.
        return baseLayoutInflater.cloneInContext(new FragmentContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ComposerUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads from both
        // creating a manager.
        if (this.cachedComponentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }
}
