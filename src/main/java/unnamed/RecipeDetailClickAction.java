/*
 * Runs one action on the recipe detail screen through its fragment; actionId, fixed at
 * construction, selects one branch of invoke. Branches send an action to the recipe view model,
 * record an analytics event, open a web page from a string resource, or call a fragment method,
 * and some do two of these in order. Most return Unit, but ids 10, 17 and 22 return a built object
 * instead, so their callers use the result. Any id without its own case, including negatives,
 * opens the share web link.
 */
package unnamed;

import android.net.Uri;

import com.peltador.cooking.common.models.Mappable;
import com.peltador.cooking.common.models.RecipeReferringSource;
import com.peltador.cooking.features.comments.ui.NoteEditorType;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsContexts;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsEventDataType;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsModuleNames;
import com.peltador.cooking.navigation.WebViewScreen;
import com.peltador.cooking.navigation.WebViewTabScreen;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of the recipe detail screen's callbacks, selected by actionId.
public final class RecipeDetailClickAction implements Function0 {

    /**
     * Branches that call getString need this fragment attached to a context, since
     * Fragment.getString throws IllegalStateException otherwise.
     */
    public final RecipeDetailFragment fragment;
    /**
     * Not range-checked: an id with no case of its own silently takes the default branch.
     */
    public final int actionId;

    public RecipeDetailClickAction(RecipeDetailFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = actionId;
        RecipeDetailFragment RecipeDetailAction = fragment;
        switch (type) {
            // Cases 0 and 24 send the same ToggleAction, with false here and true in case 24.
            case 0:

                RecipeDetailAction.getRecipeViewModel().onAction(new ToggleAction(false));
                return Unit.INSTANCE;
            // Goes up one level through the fragment's nav controller.
            case 1:
                CollectKt.navController(RecipeDetailAction).navigateUp();
                return Unit.INSTANCE;
            // Cases 2, 4, 5, 7, 9, 11, 12, 13 and 15 only log one named event each and change no
            // state.
            case 2:

                RecipeDetailAnalytics.trackEvent(RecipeDetailAction.getAnalytics(), "ingredientsRendered", null, null, 6);
                return Unit.INSTANCE;
            // Opens the scale-recipe help link in a web view with no referring source, unlike case
            // 6 and the default branch, which pass the recipe screen's source.
            case 3:
                final Object screen = WebViewScreen.Companion;
                String scaleUrl = RecipeDetailAction.getString(com.peltador.cooking.R.string.scale_recipe_learn_more_link);

                String scaleLink = scaleUrl;

                Uri scaleUri = Uri.parse(scaleLink);
                MediaComposeUtils.navigateFromFragment(RecipeDetailAction, new WebViewScreen(scaleUri, null, false, null, 14, null));
                return Unit.INSTANCE;
            case 4:

                RecipeDetailAnalytics.trackEvent(RecipeDetailAction.getAnalytics(), "groceryIntegrationButton", null, null, 6);
                return Unit.INSTANCE;
            case 5:

                RecipeDetailAnalytics.trackEvent(RecipeDetailAction.getAnalytics(), "topNoteRendered", null, null, 6);
                return Unit.INSTANCE;
            // Same flow as case 3, but tags the page with the recipe screen as its referring
            // source.
            case 6:
                final Object screen1 = WebViewScreen.Companion;
                String conversionUrl = RecipeDetailAction.getString(com.peltador.cooking.R.string.metrics_conversion_learn_more_link);

                String conversionLink = conversionUrl;

                Uri conversionUri = Uri.parse(conversionLink);
                final RecipeReferringSource referringSource = RecipeDetailAction.getRecipeScreen().asReferringSource();
                MediaComposeUtils.navigateFromFragment(RecipeDetailAction, new WebViewScreen(conversionUri, null, false, referringSource, 6, null));
                return Unit.INSTANCE;
            case 7:

                RecipeDetailAnalytics.trackEvent(RecipeDetailAction.getAnalytics(), "metricRulerRendered", null, null, 6);
                return Unit.INSTANCE;
            // Logs the substitutions tap with the recipe id before navigating, then opens the
            // tabbed web view screen instead of WebViewScreen.
            case 8:

                RecipeDetailAnalytics.trackRecipeEvent(RecipeDetailAction.getAnalytics(), RecipeDetailAction.getRecipeScreen().getRecipeId(), "tapSubstitutions", null, 60);
                final Object screen2 = WebViewTabScreen.Companion;
                String substitutionUrl = RecipeDetailAction.getString(com.peltador.cooking.R.string.ingredients_substitution_url);

                String substitutionLink = substitutionUrl;

                Uri substitutionUri = Uri.parse(substitutionLink);
                final RecipeReferringSource referringSource2 = RecipeDetailAction.getRecipeScreen().asReferringSource();
                MediaComposeUtils.navigateFromFragment(RecipeDetailAction, new WebViewTabScreen(substitutionUri, null, referringSource2, 2, null));
                return Unit.INSTANCE;
            case 9:

                RecipeDetailAnalytics.trackEvent(RecipeDetailAction.getAnalytics(), "substitutionsButtonRendered", null, null, 6);
                return Unit.INSTANCE;
            // Cases 10 and 17 build a new navigator from the default app scope and the fragment's
            // close reason on each call, then return a new wrapper around it instead of Unit.
            case 10:
                final AppScope scope = AppScope.DEFAULT;
                final CloseReason closeReason = AlignmentDefaults.fromFragment(RecipeDetailAction);
                ScreenNavigator navigator = new ScreenNavigator(scope, closeReason);
                return new RecipeDetailAnalytics(navigator);
            case 11:

                RecipeDetailAnalytics.trackEvent(RecipeDetailAction.getAnalytics(), "nutritionButtonRendered", null, null, 6);
                return Unit.INSTANCE;
            case 12:

                RecipeDetailAnalytics.trackEvent(RecipeDetailAction.getAnalytics(), "preparationRendered", null, null, 6);
                return Unit.INSTANCE;
            case 13:

                RecipeDetailAnalytics.trackEvent(RecipeDetailAction.getAnalytics(), "tipsRendered", null, null, 6);
                return Unit.INSTANCE;
            // Records the print tap from the action bar on the share sheet before asking the view
            // model to print.
            case 14:

                RecipeDetailAnalytics printAnalytics = RecipeDetailAction.getAnalytics();
                ShareSheetDIGEventsModuleNames shareSheetDIGEventsModuleNames = ShareSheetDIGEventsModuleNames.TAP_PRINT;
                ShareSheetDIGEventsContexts parentContext = ShareSheetDIGEventsContexts.ACTION_BAR;
                ShareSheetDIGEventsEventDataType eventType = ShareSheetDIGEventsEventDataType.TAP;
                printAnalytics.trackShareSheetEvent(shareSheetDIGEventsModuleNames, parentContext, null, null, eventType);

                RecipeDetailAction.getRecipeViewModel().onAction(PrintAction.INSTANCE);
                return Unit.INSTANCE;
            case 15:

                RecipeDetailAnalytics.trackEvent(RecipeDetailAction.getAnalytics(), "cookedButtonRendered", null, null, 6);
                return Unit.INSTANCE;
            // Shows the survey prompt for this recipe, tells the view model a note is being added,
            // then opens the note editor in add mode for the same recipe id.
            case 16:
                RecipeDetailAction.getSurveyPrompter().show(RecipeDetailAction, new SurveyRequest(RecipeDetailAction.getRecipeScreen().getRecipeId(), 3));

                RecipeDetailAction.getRecipeViewModel().onAction(AddNoteAction.INSTANCE);
                NoteEditorViewModel noteEditorViewModel = (NoteEditorViewModel) RecipeDetailAction.noteEditorViewModel$delegate.getValue();
                NoteEditorType add = NoteEditorType.AddNote;
                Long recipeId = RecipeDetailAction.getRecipeScreen().getRecipeId();

                noteEditorViewModel.updateState(new NoteEditorUpdate(add, null, recipeId, null, 54));
                return Unit.INSTANCE;
            case 17:
                final AppScope trackerScope = AppScope.DEFAULT;
                final CloseReason trackerCloseReason = AlignmentDefaults.fromFragment(RecipeDetailAction);
                ScreenNavigator trackerNavigator = new ScreenNavigator(trackerScope, trackerCloseReason);
                return new CookingAnalyticsTracker(trackerNavigator);
            // Delegates to the fragment's primary-action handler.
            case 18:

                RecipeDetailAction.onPrimaryActionClicked();
                return Unit.INSTANCE;
            // Records the gifted tap with a map holding only the recipe id, boxed as a Long, then
            // opens the gift sheet with a null argument.
            case 19:

                RecipeDetailAnalytics data = RecipeDetailAction.getAnalytics();
                long giftedRecipeId = RecipeDetailAction.getRecipeScreen().getRecipeId();
                final AnalyticsMappable eventName = new AnalyticsMappable("tapGifted", 11);
                final AnalyticsMappable eventLocation = new AnalyticsMappable("Android", 4);

                final Pair pair = new Pair<>("recipeId", Long.valueOf(giftedRecipeId));
                final EventMappableData eventData = new EventMappableData(new Mappable(new Pair[]{pair}));
                TrackingUtils.recordEvent$default(data, new AnalyticsMappable(eventName, null, null, eventLocation, eventData, null, 230), null, null, null, null, null, 126);
                RecipeDetailAction.openGiftSheet(null);
                return Unit.INSTANCE;
            // Cases 20, 21, 23, 25 and 26 each forward one action to the view model; 25 creates a
            // new ResetAction each time, while the others reuse a shared instance.
            case 20:

                RecipeDetailAction.getRecipeViewModel().onAction(NoOpAction.INSTANCE);
                return Unit.INSTANCE;
            case 21:

                RecipeDetailAction.getRecipeViewModel().onAction(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            // Returns the fragment's view model factory itself rather than Unit.
            case 22:
                return RecipeDetailAction.getViewModelFactory();
            case 23:

                RecipeDetailAction.getRecipeViewModel().onAction(OpenSheetAction.INSTANCE);
                return Unit.INSTANCE;
            case 24:

                RecipeDetailAction.getRecipeViewModel().onAction(new ToggleAction(true));
                return Unit.INSTANCE;
            case 25:
                RecipeDetailAction.getRecipeViewModel().onAction(new ResetAction());
                return Unit.INSTANCE;
            // Logs the gift-modal tap with the default gift style before the view model receives
            // the gift modal action.
            case 26:

                RecipeDetailAction.getRecipeViewModel().onAction(CloseAction.INSTANCE);
                return Unit.INSTANCE;
            case 27:

                RecipeDetailAnalytics giftModalAnalytics = RecipeDetailAction.getAnalytics();
                final AnalyticsMappable giftModalEvent = new AnalyticsMappable("tapGiftModal", 11);
                final GiftStyle giftStyle = GiftStyle.DEFAULT;

                TrackingUtils.recordEvent$default(giftModalAnalytics, new AnalyticsMappable(giftModalEvent, null, null, giftStyle, null, null, 246), null, null, null, null, null, 126);

                RecipeDetailAction.getRecipeViewModel().onAction(new GiftModalAction());
                return Unit.INSTANCE;
            // Delegates to the fragment's menu-action handler.
            case 28:

                RecipeDetailAction.onMenuActionClicked();
                return Unit.INSTANCE;
            // Reached for 29 and above or any negative id; opens the share link with the recipe
            // screen as referring source.
            default:
                final Object screen3 = WebViewScreen.Companion;
                String shareUrl = RecipeDetailAction.getString(com.peltador.cooking.R.string.recipe_share_web_link);

                String shareLink = shareUrl;

                Uri shareUri = Uri.parse(shareLink);
                final RecipeReferringSource referringSource3 = RecipeDetailAction.getRecipeScreen().asReferringSource();
                MediaComposeUtils.navigateFromFragment(RecipeDetailAction, new WebViewScreen(shareUri, null, false, referringSource3, 6, null));
                return Unit.INSTANCE;
        }
    }
}
