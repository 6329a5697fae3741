/*
 * Base fragment that wires Hilt into a Compose view-model fragment. The first attach builds a
 * FragmentContextWrapper around the host context, and the injected flag makes member injection
 * through the generated component run once across both onAttach overloads. The component manager
 * is built lazily under double-checked locking, and the context, the layout inflater and the
 * view-model factory are all handed out as Hilt-aware wrappers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.peltador.cooking.coreui.arch.BaseViewModel;
import com.peltador.cooking.navigation.fragments.CollectionFolderFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ComposeHiltFragment<S extends PlayerState, A extends ViewAction, VM extends BaseViewModel<S, A>> extends ComposeViewModelFragment<S, A, VM> implements ProviderWrapper {
    public FragmentContextWrapper componentContext;
    public boolean disableContextCheck;
    /**
     * Volatile so that the unlocked first read in getDelegate sees a fully built manager published
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public ComposeHiltFragment(Class<VM> cls) {
        super(cls);
        this.componentManagerLock = new Object();
        this.injected = false;
        this.disableContextCheck = false;
    }

    /**
     * Builds the wrapper context only on the first call and keeps it afterwards. It performs no
     * member injection; onAttach does that.
     */
    public final void inject() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableContextCheck = FragmentContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        FragmentContextWrapper context = this.componentContext;
        boolean z = true;
        // The check fails only when a wrapper already exists for a different activity, so a first
        // attach always passes.
        if (!(context == null || FragmentComponentManager.findActivity(context) == activity)) {
            z = false;
        }
        Preconditions3.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Only CollectionFolderFragment can be injected here, because of the cast below.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectCollectionFolderFragment((CollectionFolderFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectCollectionFolderFragment((CollectionFolderFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper context gives views inflated by this fragment the
        // Hilt-aware context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.d0.b getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createViewModelFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getDelegate().generatedComponent();
    }

    @Override
    public final FragmentComponentManager getDelegate() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While the fragment is detached the base context is null, so null is returned unless
        // disableContextCheck was set.
        if (super.getContext() == null && !this.disableContextCheck) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
