/*
 * Routes one kind of recipe-detail UI event to its fragment, with caseId choosing which branch
 * runs on every invoke. Each branch casts the untyped argument to the type it expects, so a caller
 * must pair a caseId with a matching value or the cast throws. Most branches wrap the value in an
 * action and dispatch it to the fragment's viewModel. Others record analytics, navigate to another
 * screen, open URIs, drive the video player or write fragment fields. The instance keeps no state
 * beyond the fragment and caseId.
 */
package unnamed

import android.net.Uri
import androidx.media3.common.PlaybackException
import com.peltador.cooking.R
import com.peltador.cooking.common.models.HomeReferringSource
import com.peltador.cooking.common.models.Mappable
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.navigation.NutritionalInfoScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.SearchResultsScreen
import com.peltador.cooking.navigation.TagScreen
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.recipeDetail.models.CookModeTextSize
import com.peltador.cooking.recipeDetail.models.MeasurementUnit
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import java.util.Objects

/**
 * caseId is fixed at construction, so one instance serves exactly one event kind; fragment is read
 * afresh on each call, so the branches see its current state.
 */
class RecipeDetailCallback(val fragment: RecipeDetailFragment, val caseId: Int) : (Any?) -> Unit {
    /**
     * o1 may be null only for caseIds 14 and 17, which cast to nullable types; in every other
     * branch a null argument fails the non-null cast.
     */
    override fun invoke(o1: Any?) {
        when (caseId) {
            // Cases 0, 1 and 2 pass the value through unchanged inside a viewModel action.
            0 -> {
                var p0: Boolean = o1 as Boolean
                val flag = p0
                fragment.viewModel.dispatch(SetIncludeIngredientsUnderSteps(flag))
            }
            1 -> {
                var p0: Boolean = o1 as Boolean
                val flag = p0
                fragment.viewModel.dispatch(SetIncludeRecipePhoto(flag))
            }
            2 -> {
                var p0: CookModeTextSize = o1 as CookModeTextSize
                val size = p0
                fragment.viewModel.dispatch(SetCookModeTextSize(size))
            }
            3 -> {
                var p0: Int = o1 as Int
                var playerState: Int = p0
                // Only player state 3, and only while the current PlayerConfig reports isActive,
                // submits a VideoStateAction; every other state is ignored.
                if (playerState == 3 &&
                    (fragment.verticalVideoViewModel.readOnlyState.stateFlow.value as PlayerConfig).isActive
                ) {
                    fragment.verticalVideoViewModel.submitAction(VideoStateAction())
                }
            }
            // The exception is cast but not otherwise read; recovery resets the player and then
            // reloads the source of the current PlayerConfig, and both calls do nothing when
            // videoPlayer is null.
            4 -> {
                o1 as PlaybackException
                val videoPlayer = fragment.videoPlayer
                videoPlayer?.reset()
                fragment.videoPlayer?.load(
                    (fragment.verticalVideoViewModel.readOnlyState.stateFlow.value as PlayerConfig).source
                )
            }
            5 -> {
                // The Boolean is checked by the cast but not used; handleToggle runs for true and
                // false alike.
                o1 as Boolean
                fragment.handleToggle()
            }
            6 -> {
                var p0: String = o1 as String
                var tag: String = p0
                // Navigation comes first, and then "tapByline" is tracked against the recipe id of
                // the current screen.
                MediaComposeUtils.navigateFromFragment(
                    fragment,
                    SearchResultsScreen(tag, fragment.screen.asReferringSource())
                )
                fragment.analytics.trackRecipeEvent(fragment.screen.recipeId, "tapByline")
            }
            7 -> {
                var p0: String = o1 as String
                var url: String = p0
                fragment.openUri(Uri.parse(url))
            }
            // Behaves the same as case 7: the string is parsed as a Uri and opened through the
            // fragment.
            8 -> {
                var p0: String = o1 as String
                var url: String = p0
                val validUrlUri = Uri.parse(url)
                fragment.openUri(validUrlUri)
            }
            9 -> {
                var p0: RecipeScaleOption = o1 as RecipeScaleOption
                var scale: RecipeScaleOption = p0
                // The scale is always tied to the recipe id of the current screen, never to an id
                // passed in.
                fragment.viewModel.dispatch(
                    SetRecipeScale(
                        fragment.screen.recipeId,
                        scale
                    )
                )
            }
            10 -> {
                var p0: RecipeUri = o1 as RecipeUri
                val recipeUri = p0
                // The tap is tracked before the status is read, so it is recorded even when the
                // status turns out to be unknown.
                fragment.analytics.trackRecipeEvent(
                    fragment.screen.recipeId,
                    "addGroceryList",
                    AddGroceryListAction.addGroceryList
                )
                val groceryListStatus: RecipeDetailFragment.GroceryListsStatus =
                    (fragment.groceryListsStatus as ValueFlow).value as RecipeDetailFragment.GroceryListsStatus
                // Branches on the ordinal of the current grocery lists status: 0 opens the grocery
                // list, 1 adds the recipe and waits for the existence result, 2 only logs an
                // error.
                when (groceryListStatus.ordinal) {
                    0 -> {
                        fragment.onGroceryListsAction(RecipeDetailFragment.GroceryListsAction.OPEN_GROCERY_LIST)
                    }
                    1 -> {
                        fragment.groceryViewModel.addRecipeToGroceryList(recipeUri)
                        val recipeExistsState = fragment.groceryViewModel.recipeExistsState
                        // The result is observed through a SingleEventObserver tied to the
                        // fragment's view lifecycle and handled by recipeExistsObserver.
                        recipeExistsState.observe(
                            fragment.viewLifecycleOwner,
                            SingleEventObserver(recipeExistsState, fragment.recipeExistsObserver)
                        )
                    }
                    2 -> {
                        ComposeHelpers5.logError( 
                            "onAddToGroceryListButtonPressed: Grocery List status not known!",
                            "onAddToGroceryListButtonPressed: Grocery List status not known!"
                        )
                    }
                    else -> {
                        Unreachable.noWhenBranchMatched()
                    }
                }
            }
            11 -> {
                var p0: Boolean = o1 as Boolean
                val isPrintReady = p0
                fragment.viewModel.dispatch(SetPrintReady(isPrintReady))
            }
            12 -> {
                var p0: Boolean = o1 as Boolean
                val enabled = p0
                // The analytics event is sent only when the ruler is switched on, but
                // SetMetricRuler is dispatched for both values.
                if (enabled) {
                    fragment.analytics.trackEvent(
                        AnalyticsMappable(
                            AnalyticsMappable("tapMetricRuler", 11),
                            null,
                            null,
                            null,
                            EventTarget(
                                Mappable(
                                    Pair("recipeId", fragment.screen.recipeId)
                                )
                            ),
                            null,
                            238
                        )
                    )
                }
                fragment.viewModel.dispatch(SetMetricRuler(enabled))
            }
            13 -> {
                var p0: MeasurementUnit = o1 as MeasurementUnit
                val unit = p0
                // The chosen unit's enum name goes into the event, so renaming a MeasurementUnit
                // constant changes the value reported to analytics.
                fragment.analytics.trackEvent(
                    AnalyticsMappable(
                        AnalyticsMappable("tapUnitMenu", 11),
                        null,
                        AnalyticsMappable(unit.name, 9),
                        null,
                        EventTarget(
                            Mappable(
                                Pair("recipeId", fragment.screen.recipeId)
                            )
                        ),
                        null,
                        234
                    )
                )
                fragment.viewModel.dispatch(SetMeasurementUnit(unit))
            }
            14 -> {
                // A null step still records "tapNutrition" but skips the navigation below.
                var step: Step2? = o1 as Step2?
                fragment.analytics.trackRecipeEvent(fragment.screen.recipeId, "tapNutrition")
                step?.let {
                    val nutritionDetails = it.details
                    val viewModel = fragment.viewModel
                    val scaleOption = viewModel.scaleStore.getScale(fragment.screen.recipeId)
                    val recipe = viewModel.currentRecipe()
                    // Stays empty when there is no current recipe, or when the original scale is
                    // used and there is no nutrition item or servingSize.
                    var servingString = ""
                    if (recipe != null) {
                        // Under a non-original scale the header comes from the scaled servings
                        // map; for example, a scaled serving of <span class="scaled">8</span>
                        // servings becomes "8 servings" before it is formatted into
                        // nutritional_scaled_header, and a missing entry formats an empty string.
                        if (scaleOption != RecipeScaleOption.ORIGINAL) {
                            val scaledServing = recipe.scaledServings[scaleOption]
                            // The scaled header shows the serving text without its markup
                            servingString = viewModel.stringProvider.context.getString(
                                R.string.nutritional_scaled_header,
                                (scaledServing ?: "")
                                    .replace("<span class=\"scaled\">", "")
                                    .replace("</span>", "")
                            )
                        } else {
                            // At the original scale only the first nutrition item's servingSize is
                            // shown, without the header format.
                            val servingSize = recipe.nutritionItems.firstOrNull()?.servingSize
                            if (servingSize != null) {
                                servingString = servingSize
                            }
                        }
                    }
                    MediaComposeUtils.navigateFromFragment(
                        fragment,
                        NutritionalInfoScreen(
                            fragment.screen.recipeId,
                            servingString,
                            nutritionDetails,
                            fragment.screen.asReferringSource()
                        )
                    )
                }
            }
            15 -> {
                var p0: String = o1 as String
                var imageUrl: String = p0
                // requireContext throws if the fragment is not attached to a context when the
                // event arrives.
                fragment.startActivity(
                    CookingUtils.createRecipeImageIntent(
                        fragment.requireContext(),
                        imageUrl
                    )
                )
            }
            16 -> {
                var p0: Boolean = o1 as Boolean
                fragment.analytics.trackRecipeEvent(fragment.screen.recipeId, "tapCooked")
                // A false value also dispatches RecipeIntent with code 2 to the event dispatcher;
                // CookedClicked is dispatched in every case, after tracking.
                if (!p0) {
                    fragment.eventDispatcher
                        .dispatch(fragment, RecipeIntent(fragment.screen.recipeId, 2))
                }
                fragment.viewModel.dispatch(CookedClicked(fragment.screen.recipeId))
            }
            17 -> {
                var p0: Int? = o1 as Int?
                var rating: Int? = p0
                // A non-null rating also dispatches RecipeIntent with code 5; RateRecipeClicked is
                // dispatched even for a null rating.
                if (rating != null) {
                    fragment.eventDispatcher
                        .dispatch(fragment, RecipeIntent(fragment.screen.recipeId, 5))
                }
                fragment.viewModel.dispatch(RateRecipeClicked(fragment.screen.recipeId, rating))
            }
            18 -> {
                var p0: NoteEditorState = o1 as NoteEditorState
                var noteEditorState: NoteEditorState = p0
                // The no-op action is dispatched before the note editor receives the new state.
                fragment.viewModel.dispatch(NoOpAction)
                fragment.noteEditor.value.updateState(noteEditorState)
            }
            19 -> {
                var p0: Long = o1 as Long
                var recipeId: Long = p0
                // Opens the recipe with the id passed in, with HomeReferringSource as its source
                // rather than the current screen's referring source.
                MediaComposeUtils.navigateFromFragment(
                    fragment,
                    RecipeDetailScreen(
                        recipeId,
                        null,
                        null,
                        HomeReferringSource,
                        6,
                        null
                    )
                )
            }
            20 -> {
                var p0: RealCard = o1 as RealCard
                var card: RealCard = p0
                // Opens the card's recipe with its image and the current screen as the referring
                // source.
                fragment.recipeNavigator.openRecipe(
                    card.recipeId,
                    card.image,
                    fragment.screen.asReferringSource(),
                    false
                )
            }
            21 -> {
                var p0: String = o1 as String
                var tagName: String = p0
                // With tag pages enabled the tag screen gets the lowercased name, so "Vegan" opens
                // tag "vegan"; otherwise a search runs on the name in its original case.
                if (fragment.tagPagesFlag.isEnabled()) {
                    MediaComposeUtils.navigateFromFragment(
                        fragment,
                        TagScreen(
                            Objects.requireNonNull(tagName.lowercase()),
                            fragment.screen.asReferringSource()
                        )
                    )
                } else {
                    MediaComposeUtils.navigateFromFragment(
                        fragment,
                        SearchResultsScreen(tagName, fragment.screen.asReferringSource())
                    )
                }
            }
            22 -> {
                var p0: RecipePreparationMode = o1 as RecipePreparationMode
                var mode: RecipePreparationMode = p0
                fragment.viewModel.dispatch(SetPreparationMode(mode))
            }
            23 -> {
                var p0: String = o1 as String
                var searchString: String = p0
                fragment.viewModel.dispatch(SetSearchText(searchString))
            }
            // Cases 24 and 27 both take a timer id string; 24 dispatches PauseTimerId and 27
            // dispatches CancelTimer.
            24 -> {
                var p0: String = o1 as String
                var timerId: String = p0
                fragment.viewModel.dispatch(PauseTimerId(timerId))
            }
            25 -> {
                var p0: String = o1 as String
                var title: String = p0
                fragment.viewModel.dispatch(SetSectionTitle(title))
            }
            26 -> {
                var p0: String = o1 as String
                var text: String = p0
                fragment.viewModel.dispatch(SetCookingText(text))
            }
            27 -> {
                var p0: String = o1 as String
                var timerId: String = p0
                fragment.viewModel.dispatch(CancelTimer(timerId))
            }
            28 -> {
                var p0: Anchor = o1 as Anchor
                // Only stores the anchor on the fragment; no action is dispatched.
                fragment.currentAnchor = p0
            }
            else -> {
                // Every caseId outside 0 to 28 lands here and must pass a Boolean, which is
                // wrapped in SetFlagAction.
                var p0: Boolean = o1 as Boolean
                val flag = p0
                fragment.viewModel.dispatch(SetFlagAction(flag))
            }
        }
    }
}
