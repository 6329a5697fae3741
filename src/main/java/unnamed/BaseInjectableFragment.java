/*
 * Adds component-based injection to a Compose view-model fragment. A lazily created
 * ComponentManager supplies the generated component, and that component injects this fragment
 * once. A FragmentLayoutInflaterContext tied to this fragment is built before injection, and later
 * context and inflater lookups return it. Both K and L build that wrapper first and then inject
 * only if the injected flag is still false, so calling both injects just once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.peltador.cooking.coreui.arch.BaseViewModel;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;

public abstract class BaseInjectableFragment<S extends PlayerState, A extends ViewAction, VM extends BaseViewModel<S, A>> extends ComposeViewModelFragment<S, A, VM> implements ProviderWrapper {
   /**
    * Volatile so that the unlocked null check in getDelegate sees a fully built manager when
    * another thread published it.
    */
   public volatile ComponentManager componentManager;
   public boolean injected;
   /**
    * Set from ContextChecker.check when the wrapper is built. While it is true, u() returns the
    * wrapper even if super.u() is null.
    */
   public boolean injectionPending;
   public final Object componentLock;
   public FragmentLayoutInflaterContext contextWrapper;

   public BaseInjectableFragment(Class<VM> viewModelClass) {
      super(viewModelClass);

      this.injectionPending = false;
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final void K(Activity activity) {
      this.o0 = true;
      FragmentLayoutInflaterContext wrapper = this.contextWrapper;
      boolean sameContext;
      // The check passes when no wrapper exists yet or when the wrapper's activity is the one
      // passed in. A different activity fails the precondition with the message below.
      if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions3.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // injected is set before inject runs, so a later call to K or L, in either order, skips
      // injection. The cast lets only a FranchiseLandingFragment instance get past this step.
      if (!this.injected) {
         this.injected = true;
         ((FranchiseLandingInjector)this.generatedComponent()).inject((FranchiseLandingFragment)this);
      }
   }

   @Override
   public final void L(Context context) {
      super.L(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((FranchiseLandingInjector)this.generatedComponent()).inject((FranchiseLandingFragment)this);
      }
   }

   @Override
   public final LayoutInflater R(Bundle bundle) {
      LayoutInflater inflater = super.R(bundle);
      // Each inflater handed out is a clone bound to a wrapper around this fragment, so views
      // inflated from it see that wrapper as their context.
      return inflater.cloneInContext((Context)(new FragmentLayoutInflaterContext(inflater, this)));
   }

   @Override
   public final androidx.lifecycle.d0.b getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createViewModelFromFragment(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getDelegate().component();
   }

   @Override
   public final ComponentManager getDelegate() {
      // Double-checked locking. The outer test avoids the lock once the manager exists, and the
      // inner test stops two racing threads from each creating one.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final Context u() {
      Context context;
      // Returns null only when super.u() is null and no injection is pending. Otherwise it returns
      // the wrapper, building it on first use.
      if (super.u() != null || this.injectionPending) {
         this.initContextWrapper();
         context = this.contextWrapper;
      } else {
         context = null;
      }

      return context;
   }

   public final void initContextWrapper() {
      // The wrapper and the pending flag are fixed by the first call, and later calls change
      // neither.
      if (this.contextWrapper == null) {
         Context baseContext = super.u();
         this.contextWrapper = new FragmentLayoutInflaterContext(baseContext, this);
         this.injectionPending = ContextChecker.check(super.u());
      }

   }
}
