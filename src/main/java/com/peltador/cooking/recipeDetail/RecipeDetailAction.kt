/*
 * Defines the closed set of actions the recipe detail screen can send, as subclasses of one
 * internal sealed class that implements ViewAction. Each action is either a singleton object with
 * no data or a data class holding the values its handler needs, such as recipe ids, checked flags,
 * timer ids or note bodies. Because the hierarchy is sealed, a `when` over RecipeDetailAction can
 * be exhaustive, so adding a subclass makes every exhaustive `when` fail to compile until it
 * handles the new case.
 */
package com.peltador.cooking.recipeDetail

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.recipeDetail.models.CookModeTextSize
import com.peltador.cooking.recipeDetail.models.MeasurementUnit
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption

import unnamed.BaseCommentUiData
import unnamed.NoteEditorLaunchData
import unnamed.ViewAction

internal sealed class RecipeDetailAction : ViewAction {
    /**
     * NoAction is a plain object, not a data object, so its toString gives the default class name
     * with a hash instead of the bare name that the data objects below print.
     */
    object NoAction : RecipeDetailAction()

    /**
     * The three nullable fields may be absent, while pageViewId, screenWidth and
     * isFromSharedFolder must always be given; as a data class, two fetches with the same values
     * compare equal.
     */
    data class FetchRecipeDetail(
        val recipeId: Long,
        val refererUrl: String?,
        val unlockedArticleCode: String?,
        val commentId: Long?,
        val pageViewId: String,
        val screenWidth: Int,
        val isFromSharedFolder: Boolean
    ) : RecipeDetailAction()

    /**
     * The ingredient-list check and the in-step check are separate actions, each giving an Int
     * position and the new checked state.
     */
    data class OnCheckedRecipeIngredient(val position: Int, val checked: Boolean) : RecipeDetailAction()
    data class OnCheckedIngredientInStep(val position: Int, val checked: Boolean) : RecipeDetailAction()
    data object OnResetCheckedIngredients : RecipeDetailAction()
    /**
     * The payload is untyped and defaults to null, so ShowErrorDialog() with no argument is a
     * valid action.
     */
    data class ShowErrorDialog(val data: Any? = null) : RecipeDetailAction()

    data class SelectRecipeScaleOption(
        val recipeId: Long,
        val selectedOption: RecipeScaleOption
    ) : RecipeDetailAction()

    /**
     * The default is true, so ShowVideoPlayer() shows the player and hiding it needs an explicit
     * false.
     */
    data class ShowVideoPlayer(val isShow: Boolean = true) : RecipeDetailAction()
    data class ShowScaleMenuBalloon(val isShow: Boolean) : RecipeDetailAction()
    data class ShowMetricMenuBalloon(val isShow: Boolean) : RecipeDetailAction()
    data class UpdateMeasurementUnit(val measurementUnit: MeasurementUnit) : RecipeDetailAction()

    data object HideCommentEditorBottomSheet : RecipeDetailAction()
    /**
     * commentId defaults to null, so a toggle can be sent without naming a comment.
     */
    data class ToggleCommentsBottomSheet(val shouldShow: Boolean, val commentId: Long? = null) : RecipeDetailAction()

    /**
     * rating is nullable, so a click can be sent with no rating value.
     */
    data class RateRecipeClicked(val recipeId: Long, val rating: Int?) : RecipeDetailAction()

    data class CommentViewAllRepliesClicked(val comment: BaseCommentUiData) : RecipeDetailAction()

    data class LikeCommentClicked(val comment: BaseCommentUiData) : RecipeDetailAction()

    data object SearchCommentClicked : RecipeDetailAction()

    data class CommentsTabClicked(val tab: CommentTab) : RecipeDetailAction()

    data class TopnoteExpanded(val isExpanded: Boolean) : RecipeDetailAction()

    data class LaunchNoteEditorClicked(val launchNoteEditor: NoteEditorLaunchData) : RecipeDetailAction()
    data class AddRecipePrivateNote(val recipeId: Long, val body: String) : RecipeDetailAction()

    data class EditRecipePrivateNote(val recipeId: Long, val body: String, val noteId: Long) : RecipeDetailAction()

    /**
     * The callback takes part in the generated equals, and lambdas compare by identity, so two
     * deletes with the same ids but different callbacks are not equal.
     */
    data class DeleteRecipePrivateNote(val recipeId: Long, val noteId: Long, val showErrorSnackbar: () -> Unit) :
        RecipeDetailAction()

    data object SharePrintRecipe : RecipeDetailAction()
    data object PrintRecipeClicked : RecipeDetailAction()
    data object SetHasSeenCommentsOnboarding : RecipeDetailAction()

    data class ShowRecipeShareFirstTimeModal(val isShow: Boolean) : RecipeDetailAction()
    data class ShowStickerPromoDialog(val isShow: Boolean) : RecipeDetailAction()
    data object ShowCommentEditorBottomSheet : RecipeDetailAction()
    data class SetCommentTextFieldEnabled(val enabled: Boolean) : RecipeDetailAction()
    data class SelectPreparationMode(val preparationMode: RecipePreparationMode) : RecipeDetailAction()
    data class ShopInstacartClicked(val recipeId: Long, val showSnackbar: Boolean) : RecipeDetailAction()
    data object AddToGroceryListFailed : RecipeDetailAction()

    data object OnCookModeOnboardingDismissed : RecipeDetailAction()
    data object OnCookModePaywallBannerDismissed : RecipeDetailAction()
    data class InitAdTargeting(val recipeUri: RecipeUri) : RecipeDetailAction()

    data object ViewStickersClicked : RecipeDetailAction()

    data class ShowInstacart(val recipeId: Long) : RecipeDetailAction()

    data class CookedClicked(val recipeId: Long) : RecipeDetailAction()

    // Cook Mode Actions
    data class ShowCookModeTextSizeMenu(val isShow: Boolean) : RecipeDetailAction()
    data class UpdateCookModeTextSize(val size: CookModeTextSize) : RecipeDetailAction()
    data object RefreshCookModeTextSize : RecipeDetailAction()

    // Timer
    data class StartTimer(val label: String, val durationSeconds: Int) : RecipeDetailAction()
    data class CancelTimer(val id: String) : RecipeDetailAction()

    data class PauseTimer(val id: String) : RecipeDetailAction()
    data class ResumeTimer(val id: String) : RecipeDetailAction()
    data class RestartTimer(val id: String) : RecipeDetailAction()
    data class AddTimerMinute(val id: String) : RecipeDetailAction()
    data object TimerNotificationPermissionGranted : RecipeDetailAction()

    // Print settings
    data class ShowPrintSettingsSheet(val isShow: Boolean) : RecipeDetailAction()
    data class SetPrintIncludeIngredientsUnderSteps(val checked: Boolean) : RecipeDetailAction()
    data class SetPrintIncludeRecipePhoto(val checked: Boolean) : RecipeDetailAction()
    /**
     * The confirm action carries both print flags as values, even though each flag also has its
     * own setter action above.
     */
    data class ConfirmPrintRecipe(val includeRecipePhoto: Boolean, val includeIngredientsUnderSteps: Boolean) :
        RecipeDetailAction()
}
