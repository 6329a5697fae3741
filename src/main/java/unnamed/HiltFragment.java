/*
 * Fragment base that ties a fragment to a lazily built ComponentManager and to a
 * FragmentScopedContext wrapping its base context. The wrapper is made on first need by
 * injectIfNeeded, and getContext, both attach callbacks and the inflater all go through it. The
 * injected flag makes the component lookup on attach run once per instance. The component manager
 * is created once under componentLock and read through a volatile field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment extends BaseFragment implements ComponentHolder {
   public FragmentScopedContext context;
   public boolean contextInitialized;
   public volatile ComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public HiltFragment() {
      this.contextInitialized = false;
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final void onAttach(Activity activity) {
      this.superCalled = true;
      FragmentScopedContext currentContext = this.context;
      boolean hasContext;
      if(currentContext != null) {
         hasContext = true;
      } else {
         hasContext = false;
      }

      // The first attach passes because no wrapper exists yet. A later attach passes only if the
      // existing wrapper unwraps to the same activity; otherwise checkState rejects it.
      ContentInvalidator.checkState(!hasContext || ComponentManager.unwrap(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      // Both attach overloads share this flag, so whichever runs first performs the lookup and the
      // other skips it.
      if (!this.injected) {
         this.injected = true;
         FragmentComponent component = (FragmentComponent) this.generatedComponent();
         InjectableFragment fragment = (InjectableFragment) this;
         component.getClass();
      }

   }

   @Override
   public final void onAttachContext(Context context) {
      super.onAttachContext(context);
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         FragmentComponent component = (FragmentComponent) this.generatedComponent();
         InjectableFragment fragment = (InjectableFragment) this;
         component.getClass();
      }

   }
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned around a FragmentScopedContext, so views inflated through it see
      // the fragment-scoped context rather than the base one.
      return layoutInflater.cloneInContext(new FragmentScopedContext(layoutInflater, this));
   }
   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ComposerUtils.hiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final ComponentManager getComponentManager() {
      // Double-checked creation: the unlocked read skips the lock once the manager exists. The
      // volatile field lets other threads see the fully built instance, and the second check under
      // the lock stops two threads from both creating one.
      if(this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if(this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   public final void injectIfNeeded() {
      // The wrapper is built only once, so a later change in the base context does not replace it.
      if(this.context == null) {
         Context baseContext = super.getContext();
         this.context = new FragmentScopedContext(baseContext, this);
         // The flag receives the result of a static check on the base context, not a record of
         // whether the wrapper was built.
         this.contextInitialized = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and the flag is false. Otherwise a wrapper
      // is built or reused, even around a null base context.
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      }
      this.injectIfNeeded();
      return this.context;
   }

}
