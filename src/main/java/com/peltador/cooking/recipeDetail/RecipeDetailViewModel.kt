package com.peltador.cooking.recipeDetail

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.recipeDetail.models.CookModeTextSize
import com.peltador.cooking.recipeDetail.models.MeasurementUnit
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import com.peltador.cooking_domain.recipeDetail.RecipeDetailUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.AdVisibility
import unnamed.Logger
import unnamed.RecipeDetailUi
import unnamed.RecipeMapper
import unnamed.TimerController

/**
 * The recipe screen's view model (RecipeDetailFragment's): FetchRecipeDetail loads the recipe
 * through the use case into [RecipeDetailState.recipeState]; the timer actions go to the app's
 * timer controller, whose running timers the screen shows.
 */
internal class RecipeDetailViewModel(
    private val recipeDetailUseCase: RecipeDetailUseCase,
    private val timerController: TimerController,
) : BaseViewModel<RecipeDetailState, RecipeDetailAction>(initialState()) {

    /** The recipe the last FetchRecipeDetail asked for: the timers started here belong to it. */
    private var recipeId = 0L

    /** The user's timers, of this recipe and others, as they count down. */
    val activeTimers = timerController.activeTimers

    private val effectChannel = Channel<RecipeDetailEffect>(Channel.BUFFERED)

    /** One-off events for the screen to act on once each (the print screen to launch). */
    val effects: Flow<RecipeDetailEffect> = effectChannel.receiveAsFlow()

    override suspend fun processAction(action: RecipeDetailAction) {
        when (action) {
            // The note and comment editor sheet, and the comments sheet (opened on a comment when one is named).
            is RecipeDetailAction.LaunchNoteEditorClicked, RecipeDetailAction.ShowCommentEditorBottomSheet ->
                stateFlow.value = stateFlow.value.copy(shouldShowCommentEditorBottomSheet = true)
            RecipeDetailAction.HideCommentEditorBottomSheet -> stateFlow.value = stateFlow.value.copy(shouldShowCommentEditorBottomSheet = false)
            is RecipeDetailAction.ToggleCommentsBottomSheet ->
                stateFlow.value = stateFlow.value.copy(shouldShowCommentsBottomSheet = action.shouldShow, commentId = action.commentId)
            is RecipeDetailAction.AddRecipePrivateNote -> addPrivateNote(action.recipeId, action.body)
            is RecipeDetailAction.FetchRecipeDetail -> {
                recipeId = action.recipeId
                fetchRecipe(action.recipeId, action.commentId)
            }
            is RecipeDetailAction.StartTimer -> timerController.startTimer(action.durationSeconds, recipeId, action.label)
            is RecipeDetailAction.CancelTimer -> timerController.cancelTimer(action.id)
            is RecipeDetailAction.PauseTimer -> timerController.pauseTimer(action.id)
            is RecipeDetailAction.ResumeTimer -> timerController.resumeTimer(action.id)
            is RecipeDetailAction.RestartTimer -> timerController.restartTimer(action.id)
            is RecipeDetailAction.AddTimerMinute -> timerController.addMinute(action.id)
            // The print settings sheet: its choices stay for the next print; confirming closes it and launches the print screen.
            is RecipeDetailAction.ShowPrintSettingsSheet -> stateFlow.value = stateFlow.value.copy(shouldShowPrintSettingsSheet = action.isShow)
            is RecipeDetailAction.SetPrintIncludeRecipePhoto -> stateFlow.value = stateFlow.value.copy(printIncludeRecipePhoto = action.checked)
            is RecipeDetailAction.SetPrintIncludeIngredientsUnderSteps ->
                stateFlow.value = stateFlow.value.copy(printIncludeIngredientsUnderSteps = action.checked)
            is RecipeDetailAction.ConfirmPrintRecipe -> {
                stateFlow.value = stateFlow.value.copy(shouldShowPrintSettingsSheet = false)
                effectChannel.send(RecipeDetailEffect.LaunchPrintActivity(action.includeRecipePhoto, action.includeIngredientsUnderSteps))
            }
            else -> Unit
        }
    }

    override fun onError(throwable: Throwable) {
        Logger.error(throwable, "recipe detail action failed")
    }

    private suspend fun fetchRecipe(recipeId: Long, commentId: Long?) {
        stateFlow.value = stateFlow.value.copy(recipeState = RecipeDetailContent.Loading, commentId = commentId)
        val result = recipeDetailUseCase.executeFetchRecipe(recipeId)
        val recipe = result.data
        val content = if (result.type == ResultType.SUCCESS && recipe != null) {
            RecipeDetailContent.Loaded(
                RecipeDetailUi(
                    name = recipe.name,
                    privateRecipeNotes = emptyList(),
                    ingredientGroups = recipe.ingredientGroups,
                    stepGroups = recipe.stepGroups,
                    url = recipe.url,
                    nutritionalInformation = recipe.nutritionalInformation,
                    imageUrl = recipe.image?.let { image ->
                        RecipeMapper.preferredCropTypes.firstNotNullOfOrNull { type -> image.crops.firstOrNull { it.name == type }?.url }
                            ?: image.crops.firstOrNull()?.url
                    },
                    byline = recipe.byline,
                ),
            )
        } else {
            RecipeDetailContent.Error(result.error)
        }
        stateFlow.value = stateFlow.value.copy(recipeState = content)
    }

    /** A saved note closes the editor and recounts the recipe's notes; a failed save leaves the editor open. */
    private suspend fun addPrivateNote(recipeId: Long, body: String) {
        val saved = recipeDetailUseCase.addRecipePrivateNote(recipeId, body)
        if (saved.type != ResultType.SUCCESS) {
            Logger.e(saved.error ?: "add note failed")
            return
        }
        val count = recipeDetailUseCase.executeFetchPrivateRecipeNotes(recipeId).data
        stateFlow.value = stateFlow.value.copy(shouldShowCommentEditorBottomSheet = false, notesCount = count ?: stateFlow.value.notesCount)
    }

    companion object {
        /** Before the first fetch: nothing loaded, no sheet or dialog shown, the original scale in standard units. */
        fun initialState() = RecipeDetailState(
            recipeState = RecipeDetailContent.Loading,
            isConnected = true,
            shouldShowCommentEditorBottomSheet = false,
            shouldShowPrintSettingsSheet = false,
            printIncludeRecipePhoto = true,
            printIncludeIngredientsUnderSteps = false,
            adViewState = AdVisibility.Hidden,
            shouldShowCommentsBottomSheet = false,
            commentId = null,
            hasSeenCommentsOnboardingDialog = false,
            showSubscribe = false,
            isShowStickerPromoDialog = false,
            isStickerPromoDueThisVisit = false,
            rating = null,
            cooked = false,
            saved = false,
            notesCount = 0,
            isLimitedAccess = false,
            measurementUnit = MeasurementUnit.Standard,
            scaleOptions = RecipeScaleOption.entries,
            selectedRecipeScaleOption = RecipeScaleOption.ORIGINAL,
            recipeShareErrorDialog = null,
            recipeFeedbackOption = null,
            recipeShareFirstModal = null,
            isCommentTextFieldEnabled = true,
            isTopnoteExpanded = false,
            isShowVideoPlayer = false,
            isShowScalingMenuBalloon = false,
            isShowMetricMenuBalloon = false,
            initialMemoryPresented = false,
            preparationModeTabs = RecipePreparationMode.entries,
            selectedPreparationMode = RecipePreparationMode.Overview,
            showCookModeOnboarding = false,
            cookModeTextSizes = CookModeTextSize.entries,
            selectedCookModeTextSize = CookModeTextSize.Medium,
            showCookModeTextSizeMenu = false,
            isCookModeUsageGatingActive = false,
            cookModeUsedRecipesCount = 0,
            cookModeFreeRecipeLimit = 0,
            isCookModeCurrentRecipeRestricted = false,
            isCookModePaywallBannerDismissed = false,
        )
    }
}
