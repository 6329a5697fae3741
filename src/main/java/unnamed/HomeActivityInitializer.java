/*
 * Deferred action or factory bound to a HomeActivity, with id choosing the branch. Ids 0 to 2 act
 * on the activity's UI and view models and return Unit. Ids 3 and up build and return objects the
 * activity uses, such as the reel video view model, an activity-scoped factory, an audio focus
 * controller and the bottom navigation setup.
 */
package unnamed;

import com.peltador.cooking.activity.launchpad.PaywallViewModel;
import com.peltador.cooking.extensions.HomeActivityUiExtensionsKt;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;
import com.peltador.cooking.navigation.home.HomeActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeActivityInitializer implements Function0 {
   public final int id;
   public final HomeActivity activity;

   public HomeActivityInitializer(HomeActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      HomeActivity activity = this.activity;
      switch(this.id) {
      case 0:
         // Shows the bottom bar only when the reel view model's current UI state has
         // bottomBarVisible set; otherwise nothing changes.
         if (((ReelUiState)activity.getReelVideoViewModel().uiStateHolder.state.getValue()).bottomBarVisible) {
            HomeActivityUiExtensionsKt.showBottomBar(activity);
         }

         return Unit.INSTANCE;
      case 1: {
         int ignored = HomeActivity.DEFAULT_INT_ZERO;
         HomeActivityUiExtensionsKt.restoreHomeLayout(activity);
         // Takes the first video item, so the list must be non-empty or get(0) throws
         // IndexOutOfBoundsException; its screen goes to onScreenChanged only if a listener is
         // set.
         PlayerState firstItem = (PlayerState)((List)activity.getReelVideoViewModel().videoItemsHolder.state.getValue()).get(0);
         Function1 onScreenChanged = activity.onScreenChanged;
         if (onScreenChanged != null) {
            onScreenChanged.invoke(firstItem.screen);
         }

         return Unit.INSTANCE;
      }
      case 2: {
         int ignored = HomeActivity.DEFAULT_INT_ZERO;
         ((PaywallViewModel)activity.launchpadViewModelProvider.getValue()).updateState(DefaultState.INSTANCE);
         return Unit.INSTANCE;
      }
      case 3: {
         int ignored = HomeActivity.DEFAULT_INT_ZERO;
         aib viewModelStore = activity.getViewModelStore();
         ViewModelFactory factory = l8b.c(activity);
         fs1 extras = l8b.b(activity);
         // Builds a kh from the activity's view-model store and the l8b factory and extras, asks
         // it for the ReelVideoViewModel class under the key "videoInReelViewModel", and casts the
         // result.
         return (ReelVideoViewModel)new kh(viewModelStore, factory, extras).u(wm8.a.b(ReelVideoViewModel.class), "videoInReelViewModel");
      }
      case 4: {
         int ignored = HomeActivity.DEFAULT_INT_ZERO;
         return ActivityScopedFactory.create(activity);
      }
      case 5: {
         int ignored = HomeActivity.DEFAULT_INT_ZERO;
         return new AudioFocusController(activity.getApplicationContext());
      }
      default: {
         int ignored = HomeActivity.DEFAULT_INT_ZERO;
         // Combines a TabSelectionListener for this activity, the binding root, and the bottom tab
         // view found by resource id under the root view.
         return new BottomNavigationSetup(new TabSelectionListener(activity, 0), activity.getBinding().root, activity.getBinding().root.getRootView().findViewById(com.peltador.cooking.R.id.home_screen_bottom_tab_navigation));
      }
      }
   }
}
