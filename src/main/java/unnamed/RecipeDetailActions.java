/*
 * Declares the actions a recipe detail screen can trigger, most taking the long id of the recipe
 * they act on. It also nests a factory for share-sheet analytics and a family of named detail
 * events. The factory wires services from an entry-point component into a
 * SubAuthLifecycleObserver, then into an EventTracker, and wraps that in ShareSheetAnalytics. Each
 * event class passes a fixed name to ScreenName and exposes a shared INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.peltador.cooking.features.share.events.ShareSheetDIGEventsContexts;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsElementNames;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsEventDataType;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsModuleNames;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsRegions;
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;
import com.peltador.cooking.navigation.RecipeDetailScreen;

public interface RecipeDetailActions extends ViewModelOwner, DigEventSink {

    void clearSelection();

    void dismissRecipe(long recipeId);

    void dismissShareSheet();

    void hideLoading();

    void hideNote();

    void hideSheet();

    /**
     * Takes both a recipe id and a DetailEvent, while trackEvent takes only the event.
     */
    void logRecipeEvent(long recipeId, DetailEvent event);

    /**
     * The five share-sheet dimensions are passed separately rather than as one event object.
     */
    void logShareSheetEvent(ShareSheetDIGEventsModuleNames moduleNames, ShareSheetDIGEventsContexts contexts, ShareSheetDIGEventsRegions regions, ShareSheetDIGEventsElementNames elementNames, ShareSheetDIGEventsEventDataType dataType);

    void markRecipeViewed(long recipeId);

    void navigateToRecipeDetail(RecipeDetailScreen recipeDetailScreen, long recipeId);

    void openRecipeCard(long recipeId);

    void openSubscriptionPrompt(long recipeId);

    void pinRecipe(long recipeId);

    void refreshRecipe();

    void removeFromCollection(long recipeId);

    void removeRecipe(long recipeId);

    void retryLoad();

    void saveRecipe(long recipeId);

    void scrollToSection(long recipeId);

    void showEmptyState();

    void showError();

    void showGroceryPrompt(long recipeId);

    void showLoading();

    /**
     * The only action besides showToast that carries text, here alongside a recipe id.
     */
    void showNote(long recipeId, String text);

    void showRecipeSaved(long recipeId);

    void showShareLink();

    void showShareSheet();

    void showToast(String message);

    void toggleFavorite(long recipeId);

    void trackEvent(DetailEvent event);

    void unsaveRecipe(long recipeId);

    void updateSaveState(long recipeId);

    void addToGroceryList(long recipeId);

    void giveRecipe(long recipeId);

    /**
     * Builds a new set of trackers on each call; nothing is cached between fragments.
     */
    static final class ShareSheetViewModelFactory {
        public static ShareSheetAnalytics create(Fragment owner) {
            PageTracker pageTracker = new PageTracker(owner, null);
            // The entry-point lookup uses the application context reached from the fragment. The
            // resulting AppComponent2 supplies the lifecycle callbacks, sub-auth client and client
            // provider.
            Context applicationContext = owner.e0().getApplicationContext();
            AppComponent2 appComponent2 = (AppComponent2) EntryPoints.get(applicationContext, AppComponent2.class);
            LifecycleCallbacks lifecycleCallbacks = appComponent2.lifecycleCallbacks();
            SubAuthLifecycleObserver subAuthLifecycleObserver = new SubAuthLifecycleObserver(pageTracker, lifecycleCallbacks);
            CookingSubAuthClient subAuthClient = appComponent2.subAuthClient();
            // subAuthClient and session are set as fields after construction, before the observer
            // is handed to EventTracker. Moving these assignments later would hand the tracker an
            // observer whose fields are still unset at that point.
            subAuthLifecycleObserver.subAuthClient = subAuthClient;
            ClientProvider clientProvider = appComponent2.clientProvider();
            subAuthLifecycleObserver.session = clientProvider;
            EventTracker eventTracker = new EventTracker(EventSinks.DEFAULT, subAuthLifecycleObserver);
            return new ShareSheetAnalytics(eventTracker);
        }
    }

    /**
     * Subclasses differ only in the name they pass up. Their constructors stay public, so
     * instances beyond INSTANCE can be made with other names.
     */
    static abstract class DetailEvent extends ScreenName {
        public DetailEvent(String eventName) {
            super(eventName);
        }
    }

    static final class ToastEvent extends DetailEvent {
        public static final ToastEvent INSTANCE = new ToastEvent("toast");

        public ToastEvent(String eventName) {
            super(eventName);
        }
    }

    static final class RecipeViewEvent extends DetailEvent {
        /**
         * Names are passed to ScreenName exactly as written and mix spaced and camel-case forms,
         * so changing one changes the string the event carries.
         */
        public static final RecipeViewEvent INSTANCE = new RecipeViewEvent("recipe view");

        public RecipeViewEvent(String eventName) {
            super(eventName);
        }
    }

    static final class OpenGroceryListEvent extends DetailEvent {
        public static final OpenGroceryListEvent INSTANCE = new OpenGroceryListEvent("openGroceryList");

        public OpenGroceryListEvent(String eventName) {
            super(eventName);
        }
    }

    static final class AddGroceryListEvent extends DetailEvent {
        public static final AddGroceryListEvent INSTANCE = new AddGroceryListEvent("addGroceryList");

        public AddGroceryListEvent(String eventName) {
            super(eventName);
        }
    }

    static final class EncourageSaveTooltipEvent extends DetailEvent {
        public static final EncourageSaveTooltipEvent INSTANCE = new EncourageSaveTooltipEvent("encourage save tooltip");

        public EncourageSaveTooltipEvent(String eventName) {
            super(eventName);
        }
    }

    static final class GiveRecipeModalEvent extends DetailEvent {
        public static final GiveRecipeModalEvent INSTANCE = new GiveRecipeModalEvent("giveRecipeModal");

        public GiveRecipeModalEvent(String eventName) {
            super(eventName);
        }
    }
}
