/*
 * Holds one immutable snapshot of the recipe detail view. The snapshot covers the loading content,
 * connectivity, sheet, dialog and balloon flags, print options, unit and scale choices, and cook
 * mode settings with their usage-gating counters. Every field is a val, so a new state comes only
 * from constructing it or from the data class copy. It implements PlayerState through
 * isShowVideoPlayer. It also derives the loaded recipe, the overview flag and a user-activity
 * check from the stored fields instead of keeping them separately.
 */
package com.peltador.cooking.recipeDetail

import com.peltador.cooking.recipeDetail.models.CookModeTextSize
import com.peltador.cooking.recipeDetail.models.MeasurementUnit
import com.peltador.cooking.recipeDetail.models.RecipeFeedbackOption
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import unnamed.AdVisibility
import unnamed.PlayerState
import unnamed.RecipeDetailUi
import unnamed.RecipeShareFirstModal
import unnamed.ShareErrorDialog

/**
 * Only recipeShareSnackbarInfo, meter and commentsCount have defaults, so every other field must
 * be passed explicitly when a state is built.
 */
data class RecipeDetailState(
    val recipeState: RecipeDetailContent,
    val isConnected: Boolean,
    val shouldShowCommentEditorBottomSheet: Boolean,
    val shouldShowPrintSettingsSheet: Boolean,
    val printIncludeRecipePhoto: Boolean,
    val printIncludeIngredientsUnderSteps: Boolean,
    val adViewState: AdVisibility,
    val shouldShowCommentsBottomSheet: Boolean,
    val commentId: Long?,
    val hasSeenCommentsOnboardingDialog: Boolean,
    val showSubscribe: Boolean,
    val isShowStickerPromoDialog: Boolean,
    val isStickerPromoDueThisVisit: Boolean,
    val rating: Int?,
    val cooked: Boolean,
    val saved: Boolean,
    val notesCount: Int,
    val isLimitedAccess: Boolean,
    val measurementUnit: MeasurementUnit,
    val scaleOptions: List<RecipeScaleOption>,
    val selectedRecipeScaleOption: RecipeScaleOption,
    val recipeShareErrorDialog: ShareErrorDialog?,
    val recipeFeedbackOption: RecipeFeedbackOption?,
    val recipeShareFirstModal: RecipeShareFirstModal?,
    // always null in this state
    val recipeShareSnackbarInfo: Any? = null,
    val isCommentTextFieldEnabled: Boolean,
    val isTopnoteExpanded: Boolean,
    override val isShowVideoPlayer: Boolean,
    val isShowScalingMenuBalloon: Boolean,
    val isShowMetricMenuBalloon: Boolean,
    val initialMemoryPresented: Boolean,
    val preparationModeTabs: List<RecipePreparationMode>,
    val selectedPreparationMode: RecipePreparationMode,
    val showCookModeOnboarding: Boolean,
    val cookModeTextSizes: List<CookModeTextSize>,
    val selectedCookModeTextSize: CookModeTextSize,
    val showCookModeTextSizeMenu: Boolean,
    val isCookModeUsageGatingActive: Boolean,
    val cookModeUsedRecipesCount: Int,
    val cookModeFreeRecipeLimit: Int,
    val isCookModeCurrentRecipeRestricted: Boolean,
    val isCookModePaywallBannerDismissed: Boolean,
    /** The meter's answer for the recipe (a reader without a subscription): granted, or the wall it names. */
    val meter: unnamed.MeterResponseModel? = null,
    /** The recipe's comment count, from the community API's summary. */
    val commentsCount: Int = 0,
) : PlayerState {

    // All three conditions must hold. For example, with Overview selected and onboarding on, a
    // sticker promo due this visit still yields false.
    val isOverviewPreparationMode: Boolean
        get() = showCookModeOnboarding &&
            selectedPreparationMode == RecipePreparationMode.Overview &&
            !isStickerPromoDueThisVisit

    // Any non-null rating counts, zero included. Before the content is Loaded, the notes check
    // evaluates to null, and `== true` turns that into false.
    fun hasUserActivity(): Boolean = cooked || rating != null ||
        (recipeState as? RecipeDetailContent.Loaded)?.recipe?.privateRecipeNotes?.isNotEmpty() == true

    // The result is null until recipeState is Loaded, so callers must handle a missing recipe
    // while loading or after a failure.
    val recipe: RecipeDetailUi?
        get() = (recipeState as? RecipeDetailContent.Loaded)?.recipe
}
