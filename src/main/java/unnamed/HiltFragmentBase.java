/*
 * Base bottom-sheet fragment that wires Hilt injection. It lazily creates one ComponentManager,
 * wraps the fragment's context and layout inflater in a FragmentContextWrapper, and injects once
 * on the first attach. Both onAttach overloads call ensureContext before injecting, so the wrapper
 * exists by then. getContext returns that wrapper, or null when the base context is null and
 * injected is false. The default view-model factory is routed through ComposerUtils.createFactory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.peltador.cooking.navigation.fragments.FiltersDialogBottomSheetFragment;

public abstract class HiltFragmentBase extends BottomSheetFragmentBase implements ws3 {
   /**
    * Volatile so the double-checked creation in componentManager publishes a fully built instance
    * to other threads.
    */
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards injection so it runs once even when both onAttach overloads are called.
    */
   public boolean fragmentInjected = false;
   public FragmentContextWrapper componentContext;
   /**
    * Set from isFragmentGetContextFixDisabled when the wrapper is made; when true, getContext
    * keeps returning the wrapper after the base context becomes null.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity = false;
      FragmentContextWrapper context = this.componentContext;
      // Re-attaching passes only for the activity the existing wrapper came from; a fragment with
      // no wrapper yet always passes.
      if (context == null || ComponentManager.unwrapActivity(context) == activity) {
         sameActivity = true;
      }

      ContentInvalidator.checkCondition(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      if (!this.fragmentInjected) {
         this.fragmentInjected = true;
         // These casts require this base to be extended by FiltersDialogBottomSheetFragment; any
         // other subclass fails here with ClassCastException.
         FiltersDialogBottomSheetFragment_GeneratedInjector injector = (FiltersDialogBottomSheetFragment_GeneratedInjector)this.generatedComponent();
         FiltersDialogBottomSheetFragment fragment = (FiltersDialogBottomSheetFragment)this;
         // The injector has no members to set on the fragment.
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      if (!this.fragmentInjected) {
         this.fragmentInjected = true;
         FiltersDialogBottomSheetFragment_GeneratedInjector injector = (FiltersDialogBottomSheetFragment_GeneratedInjector)this.generatedComponent();
         FiltersDialogBottomSheetFragment fragment = (FiltersDialogBottomSheetFragment)this;
         // The injector has no members to set on the fragment.
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive the wrapper context rather than the plain one, through an inflater
      // cloned onto a new FragmentContextWrapper.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ComposerUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final ComponentManager componentManager() {
      // Double-checked locking: the outer check skips the lock once the manager exists, the inner
      // one stops two threads from both creating one.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.injected) {
         return null;
      } else {
         this.ensureContext();
         return this.componentContext;
      }
   }

   public final void ensureContext() {
      // Built only once; later calls keep the first wrapper, which is the one onAttach compares
      // the activity against.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new FragmentContextWrapper(context, this);
         this.injected = ComposeUtils2.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
