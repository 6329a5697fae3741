/*
 * Builds ViewModelCreationKeyHolder instances for an activity or a fragment. It casts the host to
 * a component-provider interface, reads that provider's ViewModelComponent, and pairs the
 * component's keys and saved-state part with the caller's delegate factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class HiltViewModelFactories {
   public static ViewModelCreationKeyHolder createViewModelFromActivity(PendingRunnables activity, androidx.lifecycle.d0.b delegateFactory) {
      // castComponent obtains the provider for this activity. requireNonNull throws
      // NullPointerException for a null delegateFactory before any holder is built.
      HiltViewModelFactories.ViewModelComponent component = ((HiltViewModelFactories.ActivityComponentProvider)ComposeColorUtils.castComponent(HiltViewModelFactories.ActivityComponentProvider.class, activity)).component();
      return new ViewModelCreationKeyHolder(component.module, Objects.requireNonNull(delegateFactory), component.savedState);
   }

   public static ViewModelCreationKeyHolder createViewModelFromFragment(Fragment fragment, androidx.lifecycle.d0.b delegateFactory) {
      // Same path as the activity variant, but the component is resolved from the fragment through
      // the fragment-provider interface.
      HiltViewModelFactories.ViewModelComponent component = ((HiltViewModelFactories.FragmentComponentProvider)ComposeColorUtils.castComponent(HiltViewModelFactories.FragmentComponentProvider.class, fragment)).component();
      return new ViewModelCreationKeyHolder(component.module, Objects.requireNonNull(delegateFactory), component.savedState);
   }

   public interface ActivityComponentProvider {
      HiltViewModelFactories.ViewModelComponent component();
   }

   /**
    * Immutable pair of the view-model keys and the saved-state component that both factory methods
    * pass into the holder.
    */
   public static final class ViewModelComponent {
      public final ViewModelKeys module;
      public final SavedStateComponent savedState;

      public ViewModelComponent(ViewModelKeys module, SavedStateComponent savedState) {
         this.module = module;
         this.savedState = savedState;
      }
   }

   public interface FragmentComponentProvider {
      HiltViewModelFactories.ViewModelComponent component();
   }
}
