/*
 * Fragment base that sets up dependency injection for NetworkStatusAwareFragment. On attach it
 * wraps the host context in a FragmentLayoutInflaterContext, then injects once through the
 * generated component. The ComponentManager is created lazily under a lock and serves both
 * generatedComponent and injection. Layout inflaters and the reported context are wrapped the same
 * way, and the default ViewModel factory goes through HiltViewModelFactories.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.peltador.cooking.activity.NetworkStatusAwareFragment;

public abstract class HiltNetworkStatusAwareFragment extends Fragment implements ProviderWrapper {

    /**
     * Volatile so that the unlocked first check in getDelegate sees a fully published manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public FragmentLayoutInflaterContext hiltContext;
    public boolean hasParentContext;


    public HiltNetworkStatusAwareFragment() {
        this.hasParentContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltNetworkStatusAwareFragment(final int n) {
        super(n);
        this.hasParentContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void K(final Activity activity) {
        this.o0 = true;
        // Rejects a second attach to a different activity: once a wrapped context exists, its
        // activity must be the one passed in.
        Preconditions3.checkState(this.hiltContext == null || ComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.attachHiltContext();
        this.injectIfNeeded();
    }

    @Override
    public void L(final Context context) {
        super.L(context);
        this.attachHiltContext();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater R(final Bundle bundle) {
        LayoutInflater layoutInflater = super.R(bundle);
        // Clones the inflater with a context that wraps both the inflater and this fragment, so
        // views inflated here see the wrapped context.
        return layoutInflater.cloneInContext(new FragmentLayoutInflaterContext(layoutInflater, this));
    }

    @Override
    public final androidx.lifecycle.d0.b getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createViewModelFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getDelegate().generatedComponent();
    }

    @Override
    public final ComponentManager getDelegate() {
        // Double-checked locking: the second null test under componentLock keeps two threads from
        // each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void attachHiltContext() {
        // Wraps only once; later attaches keep the first wrapper and the hasParentContext value
        // read at that time.
        if (this.hiltContext == null) {
            this.hiltContext = new FragmentLayoutInflaterContext(super.u(), this);
            this.hasParentContext = GetContextFix.isDisabled(super.u());
        }
    }

    public void injectIfNeeded() {
        // The flag is set before the injection call, so a nested call during injection does not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            ((NetworkStatusAwareFragmentInjector) this.generatedComponent()).injectNetworkStatusAwareFragment((NetworkStatusAwareFragment) this);
        }
    }

    @Override
    public Context u() {
        // Returns null only when the base context is gone and hasParentContext is false. Otherwise
        // it makes sure the wrapper exists and returns it in place of the base context.
        if (super.u() == null && !this.hasParentContext) {
            return null;
        }
        this.attachHiltContext();
        return this.hiltContext;
    }
}
