/*
 * Adds Hilt injection to a ViewModel-backed Compose fragment. Both onAttach overloads create the
 * context wrapper on first use and then inject the fragment at most once, guarded by the injected
 * flag. The component manager that supplies the generated component is created lazily under
 * double-checked locking. getContext and onGetLayoutInflater both hand out wrapped contexts, and
 * the default ViewModel factory is routed through Hilt's fragment factory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.peltador.cooking.coreui.arch.BaseViewModel;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;

/**
 * Hilt base class for a Fragment backed by a ViewModel.
 *
 * @param <S>  View state
 * @param <A>  ViewAction
 * @param <VM> ViewModel
 */
public abstract class HiltBaseFragment<S extends PlayerState, A extends ViewAction, VM extends BaseViewModel<S, A>> extends ComposeViewModelFragment<S, A, VM> implements ProviderWrapper {
    public FragmentLayoutInflaterContext contextWrapper;
    /**
     * volatile so that the unsynchronized first null check in getDelegate sees a fully constructed
     * manager.
     */
    public volatile ComponentManager componentManager;
    public boolean disableContext;
    public final Object componentManagerLock;
    /**
     * Set before the injector call, so a later onAttach never injects again, even if the first
     * injection threw.
     */
    public boolean injected;

    public HiltBaseFragment(Class<VM> cls) {
        super(cls);
        this.disableContext = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        this.o0 = true;
        FragmentLayoutInflaterContext fragmentLayoutInflaterContext = this.contextWrapper;
        // The check fails only when a wrapper already exists and resolves to a different activity
        // than the one now passed, that is, a reattach to a new activity; the first attach always
        // passes.
        if (fragmentLayoutInflaterContext != null && ComponentManager.findActivity(fragmentLayoutInflaterContext) != activity) {
            z = false;
        }
        Preconditions3.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            ((RecipeDetailFragmentInjector) generatedComponent()).injectRecipeDetailFragment((RecipeDetailFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ((RecipeDetailFragmentInjector) generatedComponent()).injectRecipeDetailFragment((RecipeDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the parent inflater around a new FragmentLayoutInflaterContext built
        // from that inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentLayoutInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final androidx.lifecycle.d0.b getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass's default factory.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getDelegate().generatedComponent();
    }

    @Override
    public final ComponentManager getDelegate() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        // Runs only until the wrapper exists, so disableContext is also computed once, from the
        // first context seen.
        if (this.contextWrapper == null) {
            Context superGetContext = super.getContext();
            this.contextWrapper = new FragmentLayoutInflaterContext(superGetContext, this);
            this.disableContext = ContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context, unless disableContext is set; in
        // that case the existing wrapper is still returned.
        if (super.getContext() != null || this.disableContext) {
            inject();
            return this.contextWrapper;
        }
        return null;
    }
}
