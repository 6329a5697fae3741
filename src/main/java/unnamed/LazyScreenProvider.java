/*
 * A single Function0 whose invoke does one of nine actions chosen by tag. The target is cast to
 * the type that action expects, so a mismatched target throws ClassCastException. Tags 0 to 7 each
 * have their own case. Any other tag, including negative values, treats the target as a
 * TagFragment and shows a filters bottom sheet. Cases 0, 1, 3 and 4 return a value; the others
 * return Unit.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.MultiProcessCoordinator;
import androidx.fragment.app.Fragment;

import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction;
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;
import com.peltador.cooking.navigation.RecipeBoxScreen;
import com.peltador.cooking.navigation.fragments.CookedRecipesFragment;
import com.peltador.cooking.navigation.fragments.FiltersDialogBottomSheetFragment;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.navigation.fragments.TagFragment;
import com.peltador.cooking.navigation.home.HomeActivity;
import com.peltador.cooking.extensions.HomeVideoPlayerUtils;
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyScreenProvider implements Function0 {
   public final Object target;
   public final int tag;

   public LazyScreenProvider(int tag, Object target) {
      this.tag = tag;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.tag) {
         // Builds a CardTrackingHandler for SAVED_RECIPES. It looks up AppComponent2 from the
         // fragment's application context and creates a SubAuthLifecycleObserver from a
         // PageTracker and the lifecycle callbacks. The sub-auth client and the session are
         // assigned after the observer is built. Each is checked for null through getClass first,
         // so a null from the component throws before it is stored.
         case 0: {
            CookedRecipesFragment fragment = (CookedRecipesFragment)this.target;
            CollectionKind kind = CollectionKind.SAVED_RECIPES;
            PageTracker pageTracker = new PageTracker(fragment, null);
            Context context = fragment.e0().getApplicationContext();
            context.getClass();
            AppComponent2 component = (AppComponent2) EntryPointLookup.get(context, AppComponent2.class);
            LifecycleCallbacks callbacks = component.getLifecycleCallbacks();
            SubAuthLifecycleObserver observer = new SubAuthLifecycleObserver(pageTracker, callbacks);
            CookingSubAuthClient client = component.getSubAuthClient();
            client.getClass();
            observer.subAuthClient = client;
            ClientProvider clientProvider = component.getClientProvider();
            clientProvider.getClass();
            observer.session = clientProvider;
            return new CardTrackingHandler(new DelegatingAnalyticsTracker(kind, observer));
         }
         case 1:
            return CookingUrl.getUrl((CookingUrl)this.target);
         // The order of steps matters. It first sends an UpdateSnackbarAction with null to the
         // view model, then hides the reels player, and only then navigates to a new
         // RecipeBoxScreen.
         case 2: {
            HomeActivity activity = (HomeActivity)this.target;
            int companionMarker = HomeActivity.companionMarker;
            activity.getViewModel().send(new ReelPlayerAction.UpdateSnackbarAction(null));
            HomeVideoPlayerUtils.hideReelsPlayer(activity);
            ScreenNavigationKt.navigate(activity, new RecipeBoxScreen(null, 1, null));
            return Unit.INSTANCE;
         }
         // Concatenates b_3's absolute path and d with no separator: "/a/b" and "c" give "/a/bc".
         // It passes the file to MultiProcessCoordinator.f before returning it.
         case 3: {
            MultiProcessCoordinator coordinator = (MultiProcessCoordinator)this.target;
            String suffix = coordinator.d;
            String path = coordinator.b_3.getAbsolutePath() + suffix;
            File file = new File(path);
            MultiProcessCoordinator.f(file);
            return file;
         }
         case 4:
            // Returns the boxed boolean from the view model's connectivity checker.
            return ((PrivacySettingsViewModel)this.target).connectivityChecker.isConnected();
         case 5:
            UiEventUtils.dispatch((UiEvent)this.target);
            return Unit.INSTANCE;
         // Reloads the recipe, using the id from the fragment's navigation arguments.
         case 6: {
            RecipeDetailFragment fragment = (RecipeDetailFragment)this.target;
            RecipeDetailViewModel viewModel = fragment.getViewModel();
            viewModel.loadRecipe(fragment.getNavArgs().getRecipeId());
            return Unit.INSTANCE;
         }
         case 7:
            ((ItemData)this.target).dismiss();
            return Unit.INSTANCE;
         // Passes a bundle that maps "arg_expand_category" to null into dialog.i0, then calls r0
         // with the fragment's t() result and the string "TagTag".
         default: {
            Fragment fragment = (TagFragment)this.target;
            FiltersDialogBottomSheetFragment dialog = new FiltersDialogBottomSheetFragment();
            dialog.i0(CacheOptions.bundleOf(new Pair[]{new Pair("arg_expand_category", (Object)null)}));
            dialog.r0(fragment.t(), "TagTag");
            return Unit.INSTANCE;
         }
      }
   }
}
