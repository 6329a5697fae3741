package com.peltador.cooking.recipeDetail

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.common.models.asRecipeUri
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.domain.meter.MeterUseCase
import com.peltador.cooking.integrations.localstorage.usecase.CookModeUseCase
import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.features.recentlyviewed.RecentlyViewedRepositoryImpl
import com.peltador.cooking.integrations.localstorage.usecase.RecipeIngredientUseCase
import com.peltador.cooking.recipeDetail.models.CookModeTextSize
import com.peltador.cooking.recipeDetail.models.MeasurementUnit
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import com.peltador.cooking_domain.recipeDetail.RecipeDetailUseCase
import com.peltador.android.comments.data.repository.CommentsRepository
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.integrations.ads.CookingAdsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EventName
import unnamed.PageKey
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import unnamed.AdVisibility
import unnamed.FeatureFlags
import unnamed.Logger
import unnamed.Recipe
import unnamed.RecipeDetailPrivateNote
import unnamed.RecipeDetailUi
import unnamed.RecipeMapper
import unnamed.RecipeMetadata
import unnamed.RecipeScaleSessionManager
import unnamed.RecipeVideo
import unnamed.VideoPlayerState
import unnamed.ShareErrorDialog
import com.peltador.cooking.features.share.data.StoryPreviewType
import unnamed.TimerController
import unnamed.UserStateManager

/**
 * The recipe screen's view model (RecipeDetailFragment's): FetchRecipeDetail loads the recipe
 * through the use case into [RecipeDetailState.recipeState] (with the user's private notes) and marks it viewed;
 * the timer actions go to the app's timer controller, whose running timers the screen shows. A rating and
 * cooked go through the user-state manager, whose state of the recipe the screen shows; the scale is kept for the
 * session, the units switch the ingredients and steps, and checked ingredients are kept on the device. A reader
 * without a subscription gets the meter's answer for the recipe (limited access, and the wall it names); cook mode
 * (its tab, text size and onboarding) is gated for such a reader to the remote limit of recipes.
 *
 * Of the first commit's 20 collaborators (unnamed/SwitchingProvider4.java:245) it also takes the ads use case (the
 * page's mid1 slot), the comments summary (through CommentsRepository: CommentsSummaryStore and its data source are
 * in no file) and the event tracker (the page view and the cooked tap). The others are not taken: the app lifecycle's
 * only first-commit readers are in the left-out event tracker; RecipeScalingUseCase is in no file (the scale session
 * manager scales); the review prompt counts saves through OrganizeHostViewModel; the shopping list is the fragment's
 * grocery view model; cooked recipes, notes and ratings go through the user-state manager and the use case; the view
 * model shows no text of its own (resources). unsaveRecipe and updateSavedFolders are called only by the left-out
 * RDPOrganizeRecipeBoxFolderListDialogFragment, a second copy of the organize sheet, which unsaves.
 */
internal class RecipeDetailViewModel(
    private val recipeDetailUseCase: RecipeDetailUseCase,
    private val timerController: TimerController,
    private val recentlyViewedRepository: RecentlyViewedRepositoryImpl,
    private val userStateManager: UserStateManager,
    private val recipeIngredientUseCase: RecipeIngredientUseCase,
    private val recipeScaleSessionManager: RecipeScaleSessionManager,
    val featureFlags: FeatureFlags,
    private val meterUseCase: MeterUseCase,
    private val subAuthClient: CookingSubAuthClient,
    private val cookModeUseCase: CookModeUseCase,
    private val cookingPreferences: CookingPreferences,
    private val adsUseCase: CookingAdsUseCase,
    private val commentsRepository: CommentsRepository,
    private val eventTracker: EventTracker,
) : BaseViewModel<RecipeDetailState, RecipeDetailAction>(initialState()) {

    /** The recipe the last FetchRecipeDetail asked for: the timers started here belong to it. */
    private var recipeId = 0L

    /** Loads the recipe page's ad. */
    private var adJob: Job? = null

    /** Follows the user-state manager's state of the recipe shown. */
    private var userStateJob: Job? = null

    /** The recipe loaded last, shown again in the other units; its private notes as the server lists them. */
    private var recipe: Recipe? = null
    private var privateNotes: List<RecipeDetailPrivateNote> = emptyList()

    /** The recipe page's view in the event tracker: its page event and the taps on it belong to it. */
    private var pageContext = PageContext()

    /** The user's timers, of this recipe and others, as they count down. */
    val activeTimers = timerController.activeTimers

    private val effectChannel = Channel<RecipeDetailEffect>(Channel.BUFFERED)

    /** One-off events for the screen to act on once each (the print screen to launch). */
    val effects: Flow<RecipeDetailEffect> = effectChannel.receiveAsFlow()

    override suspend fun processAction(action: RecipeDetailAction) {
        when (action) {
            // The note and comment editor sheet, and the comments sheet (opened on a comment when one is named).
            is RecipeDetailAction.LaunchNoteEditorClicked, RecipeDetailAction.ShowCommentEditorBottomSheet ->
                stateFlow.update { it.copy(shouldShowCommentEditorBottomSheet = true) }
            RecipeDetailAction.HideCommentEditorBottomSheet -> stateFlow.update { it.copy(shouldShowCommentEditorBottomSheet = false) }
            is RecipeDetailAction.ToggleCommentsBottomSheet ->
                stateFlow.update { it.copy(shouldShowCommentsBottomSheet = action.shouldShow, commentId = action.commentId) }
            is RecipeDetailAction.AddRecipePrivateNote -> addPrivateNote(action.recipeId, action.body)
            is RecipeDetailAction.EditRecipePrivateNote -> {
                val edited = recipeDetailUseCase.editRecipePrivateNote(action.recipeId, action.body, action.noteId)
                if (edited.type != ResultType.SUCCESS) {
                    Logger.e(edited.error ?: "edit note failed")
                } else {
                    // As a saved new note: the editor closes and the notes are read again.
                    stateFlow.update { it.copy(shouldShowCommentEditorBottomSheet = false) }
                    refreshPrivateNotes(action.recipeId)
                }
            }
            is RecipeDetailAction.DeleteRecipePrivateNote -> {
                val deleted = recipeDetailUseCase.deleteRecipePrivateNote(action.recipeId, action.noteId)
                if (deleted.type == ResultType.SUCCESS) refreshPrivateNotes(action.recipeId) else action.showErrorSnackbar()
            }
            is RecipeDetailAction.FetchRecipeDetail -> {
                recipeId = action.recipeId
                followUserState(action.recipeId)
                fetchRecipe(action.recipeId, action.commentId, action.refererUrl)
            }
            is RecipeDetailAction.StartTimer -> timerController.startTimer(action.durationSeconds, recipeId, action.label)
            is RecipeDetailAction.CancelTimer -> timerController.cancelTimer(action.id)
            is RecipeDetailAction.PauseTimer -> timerController.pauseTimer(action.id)
            is RecipeDetailAction.ResumeTimer -> timerController.resumeTimer(action.id)
            is RecipeDetailAction.RestartTimer -> timerController.restartTimer(action.id)
            is RecipeDetailAction.AddTimerMinute -> timerController.addMinute(action.id)
            // The print settings sheet: its choices stay for the next print; confirming closes it and launches the print screen.
            is RecipeDetailAction.ShowPrintSettingsSheet -> stateFlow.update { it.copy(shouldShowPrintSettingsSheet = action.isShow) }
            is RecipeDetailAction.SetPrintIncludeRecipePhoto -> stateFlow.update { it.copy(printIncludeRecipePhoto = action.checked) }
            is RecipeDetailAction.SetPrintIncludeIngredientsUnderSteps ->
                stateFlow.update { it.copy(printIncludeIngredientsUnderSteps = action.checked) }
            is RecipeDetailAction.ConfirmPrintRecipe -> {
                stateFlow.update { it.copy(shouldShowPrintSettingsSheet = false) }
                effectChannel.send(RecipeDetailEffect.LaunchPrintActivity(action.includeRecipePhoto, action.includeIngredientsUnderSteps))
            }
            is RecipeDetailAction.RateRecipeClicked -> rate(action.recipeId, action.rating)
            is RecipeDetailAction.CookedClicked -> {
                userStateManager.toggleCooked(action.recipeId)
                // As the first commit's recipe event sender names the tap (onCookedTapped), an interaction of the recipe's page.
                eventTracker.trackEvent(pageContext, EventName("interaction"), mapOf("module" to "tapCooked", "recipeId" to action.recipeId))
            }
            is RecipeDetailAction.ShowScaleMenuBalloon -> stateFlow.update { it.copy(isShowScalingMenuBalloon = action.isShow) }
            is RecipeDetailAction.SelectRecipeScaleOption -> {
                recipeScaleSessionManager.setScaleOption(action.recipeId, action.selectedOption)
                stateFlow.update { it.copy(selectedRecipeScaleOption = action.selectedOption, isShowScalingMenuBalloon = false) }
                recipe?.let { showRecipe(it) }
            }
            is RecipeDetailAction.ShowMetricMenuBalloon -> stateFlow.update { it.copy(isShowMetricMenuBalloon = action.isShow) }
            is RecipeDetailAction.UpdateMeasurementUnit -> {
                stateFlow.update { it.copy(measurementUnit = action.measurementUnit, isShowMetricMenuBalloon = false) }
                recipe?.let { showRecipe(it) }
            }
            is RecipeDetailAction.OnCheckedRecipeIngredient -> recipeIngredientUseCase.saveCheckbox(recipeId, action.position, action.checked)
            is RecipeDetailAction.OnCheckedIngredientInStep -> recipeIngredientUseCase.saveCheckbox(recipeId, action.position, action.checked)
            RecipeDetailAction.OnResetCheckedIngredients -> recipeIngredientUseCase.dao.clearState(recipeId)
            // Cook mode: its tab (gated for a reader without a subscription), its text size menu and onboarding.
            is RecipeDetailAction.SelectPreparationMode -> selectPreparationMode(action.preparationMode)
            is RecipeDetailAction.ShowCookModeTextSizeMenu -> {
                if (action.isShow) cookingPreferences.markTextSizeMenuSeen()
                stateFlow.update { it.copy(showCookModeTextSizeMenu = action.isShow) }
            }
            is RecipeDetailAction.UpdateCookModeTextSize -> {
                cookingPreferences.setCookModeTextSize(action.size.name)
                stateFlow.update { it.copy(selectedCookModeTextSize = action.size, showCookModeTextSizeMenu = false) }
            }
            RecipeDetailAction.RefreshCookModeTextSize -> stateFlow.update { it.copy(selectedCookModeTextSize = savedTextSize()) }
            RecipeDetailAction.OnCookModeOnboardingDismissed -> {
                cookingPreferences.dismissCookModeOnboarding()
                stateFlow.update { it.copy(showCookModeOnboarding = false) }
            }
            RecipeDetailAction.OnCookModePaywallBannerDismissed -> stateFlow.update { it.copy(isCookModePaywallBannerDismissed = true) }
            // Instacart: the snackbar first where asked (its dismissal sends ShowInstacart), then the cart's link.
            is RecipeDetailAction.ShopInstacartClicked ->
                if (action.showSnackbar) effectChannel.send(RecipeDetailEffect.ShowInstacartSnackbar) else showInstacart(action.recipeId)
            is RecipeDetailAction.ShowInstacart -> showInstacart(action.recipeId)
            RecipeDetailAction.AddToGroceryListFailed -> effectChannel.send(RecipeDetailEffect.AddToGroceryListFailed)
            is RecipeDetailAction.TopnoteExpanded -> stateFlow.update { it.copy(isTopnoteExpanded = action.isExpanded) }
            is RecipeDetailAction.ShowVideoPlayer -> stateFlow.update { it.copy(isShowVideoPlayer = action.isShow) }
            is RecipeDetailAction.ShowStickerPromoDialog -> stateFlow.update { it.copy(isShowStickerPromoDialog = action.isShow) }
            RecipeDetailAction.ViewStickersClicked -> {
                stateFlow.update { it.copy(isShowStickerPromoDialog = false) }
                sharePrintRecipe(StoryPreviewType.STICKER)
            }
            is RecipeDetailAction.ShowRecipeShareFirstTimeModal -> if (!action.isShow) stateFlow.update { it.copy(recipeShareFirstModal = null) }
            is RecipeDetailAction.ShowErrorDialog -> stateFlow.update { it.copy(recipeShareErrorDialog = action.data as? ShareErrorDialog) }
            // The comments: the sheet (on the comment named, where one is), its onboarding and the comment field.
            is RecipeDetailAction.CommentViewAllRepliesClicked ->
                stateFlow.update { it.copy(shouldShowCommentsBottomSheet = true, commentId = action.comment.id) }
            is RecipeDetailAction.CommentsTabClicked, is RecipeDetailAction.LikeCommentClicked, RecipeDetailAction.SearchCommentClicked ->
                stateFlow.update { it.copy(shouldShowCommentsBottomSheet = true) }
            RecipeDetailAction.SetHasSeenCommentsOnboarding -> stateFlow.update { it.copy(hasSeenCommentsOnboardingDialog = true) }
            is RecipeDetailAction.SetCommentTextFieldEnabled -> stateFlow.update { it.copy(isCommentTextFieldEnabled = action.enabled) }
            // Sharing and printing: the share sheet on the recipe, and the print settings sheet.
            RecipeDetailAction.SharePrintRecipe -> sharePrintRecipe(null)
            RecipeDetailAction.PrintRecipeClicked -> stateFlow.update { it.copy(shouldShowPrintSettingsSheet = true) }
            // No file sends these; the first commit names the recipe page no ad targeting (the other pages' view models name theirs).
            is RecipeDetailAction.InitAdTargeting, RecipeDetailAction.TimerNotificationPermissionGranted, RecipeDetailAction.NoAction -> Unit
        }
    }

    /** The share sheet on the loaded recipe, opened on [previewType] where one is named. */
    private suspend fun sharePrintRecipe(previewType: StoryPreviewType?) {
        val recipe = (stateFlow.value.recipeState as? RecipeDetailContent.Loaded)?.recipe ?: return
        effectChannel.send(RecipeDetailEffect.SharePrintRecipe(recipe, subAuthClient.currentUser().isRegisteredNoSubscription(), previewType))
    }

    /** The recipe's Instacart cart, opened at its link; a failed fetch shows the grocery list's failure. */
    private suspend fun showInstacart(recipeId: Long) {
        val cart = recipeDetailUseCase.fetchInstacartShoppingCartUrl(recipeId)
        val url = cart.data
        if (cart.type == ResultType.SUCCESS && url != null) {
            effectChannel.send(RecipeDetailEffect.OpenInstacartLink(url))
        } else {
            effectChannel.send(RecipeDetailEffect.AddToGroceryListFailed)
        }
    }

    private fun savedTextSize() = CookModeTextSize.entries
        .firstOrNull { it.name == cookingPreferences.store.sharedPreferences.getString("KEY_COOK_MODE_TEXT_SIZE", null) } ?: CookModeTextSize.Medium

    /**
     * Cook mode for a subscriber; for another reader while the recipe has been in cook mode (within a day) or the
     * reader has used it on fewer recipes than the remote limit; else the recipe stays restricted, with the paywall banner.
     */
    private suspend fun selectPreparationMode(mode: RecipePreparationMode) {
        if (mode == RecipePreparationMode.CookMode) {
            val gated = !subAuthClient.hasActiveSubscription()
            val limit = StatsigCookingParameterStore.cookModeFreeRecipeLimit
            val prefs = cookingPreferences.store.sharedPreferences
            var used = prefs.getInt("KEY_COOK_MODE_CLICK_COUNT", 0)
            val restricted = gated && !cookModeUseCase.isTabStateActive(recipeId) && used >= limit
            if (!restricted) {
                if (!cookModeUseCase.isTabStateActive(recipeId)) cookingPreferences.incrementCookModeClickCount(++used)
                cookModeUseCase.insertTabState(recipeId)
            }
            stateFlow.update { it.copy(
                selectedPreparationMode = mode, isCookModeUsageGatingActive = gated, cookModeUsedRecipesCount = used,
                cookModeFreeRecipeLimit = limit, isCookModeCurrentRecipeRestricted = restricted,
                showCookModeOnboarding = !prefs.getBoolean("KEY_COOK_MODE_ONBOARDING_DISMISSED", false),
                selectedCookModeTextSize = savedTextSize(),
            ) }
        } else {
            stateFlow.update { it.copy(selectedPreparationMode = mode, showCookModeTextSizeMenu = false) }
        }
    }

    /**
     * For a reader without a subscription, the meter's answer for the recipe: not granted, its ingredients and steps are
     * held back and the wall it names (the paywall, or the registration wall) is offered. A subscriber is not metered.
     */
    private suspend fun meter(recipe: Recipe, refererUrl: String?) {
        if (subAuthClient.hasActiveSubscription()) return
        val answer = meterUseCase.fetchPaywallType(recipe.url, refererUrl.orEmpty())
        val meter = answer.data
        if (answer.type != ResultType.SUCCESS || meter == null) {
            Logger.e(answer.message ?: "meter failed")
            return
        }
        stateFlow.update { it.copy(meter = meter, isLimitedAccess = !meter.granted, showSubscribe = meter.hitPaywall || meter.hitRegiwall) }
    }

    /** A rating, or with none its removal. */
    private fun rate(recipeId: Long, rating: Int?) {
        if (rating == null) userStateManager.unrate(recipeId) else userStateManager.rate(recipeId, rating)
    }

    /** The recipe's saved, rating and cooked as the manager holds them: changed at once, put back if the server refuses. */
    private fun followUserState(recipeId: Long) {
        userStateJob?.cancel()
        userStateJob = userStateManager.observeState(recipeId)
            .onEach { user -> stateFlow.update { it.copy(saved = user.isSaved, rating = user.rating, cooked = user.isCooked) } }
            .launchIn(viewModelScope)
    }

    override fun onError(throwable: Throwable) {
        Logger.error(throwable, "recipe detail action failed")
    }

    private suspend fun fetchRecipe(recipeId: Long, commentId: Long?, refererUrl: String?) {
        // The scale the session keeps for the recipe (the original until this screen sets one).
        stateFlow.update { it.copy(
            recipeState = RecipeDetailContent.Loading, commentId = commentId, selectedRecipeScaleOption = recipeScaleSessionManager.scaleOptionFor(recipeId),
        ) }
        val result = recipeDetailUseCase.executeFetchRecipe(recipeId)
        val recipe = result.data
        if (result.type == ResultType.SUCCESS && recipe != null) {
            this.recipe = recipe
            privateNotes = recipeDetailUseCase.fetchRecipeItems(recipeId).data.orEmpty()
            showRecipe(recipe)
            pageContext = PageContext("recipe", recipe.url)
            eventTracker.trackEvent(pageContext, PageKey(), mapOf("recipeId" to recipe.id))
            showCommentsCount(recipe.url)
            showAd(recipe)
            meter(recipe, refererUrl)
            recentlyViewedRepository.markRecipeViewed(
                recipe.id,
                RecipeMetadata(recipe.name, recipe.byline, imageUrl(recipe), recipe.hasVideo, recipe.displayCookingTime.orEmpty(),
                    recipe.averageRating, recipe.numberOfRatings, recipe.url, recipe.id.asRecipeUri().toString()),
            )
        } else {
            stateFlow.update { it.copy(recipeState = RecipeDetailContent.Error(result.error)) }
        }
    }

    /**
     * The recipe with its private notes, its ingredients and steps in the chosen units (metric where the recipe has them)
     * and its ingredients and yield in the chosen scale (as the server scaled them).
     */
    private fun showRecipe(recipe: Recipe) = stateFlow.update { state ->
        val metric = state.measurementUnit == MeasurementUnit.Metric
        val scale = state.selectedRecipeScaleOption
        val ingredientsByScale = recipe.scaledIngredientGroups + (RecipeScaleOption.ORIGINAL to recipe.ingredientGroups)
        val metricIngredientsByScale = recipe.ingredientGroupsMetric?.let { recipe.scaledIngredientGroupsMetric + (RecipeScaleOption.ORIGINAL to it) }
        val ingredients = metricIngredientsByScale?.takeIf { metric } ?: ingredientsByScale
        val horizontalVideo = recipe.video?.let { videoState(recipe, it) }
        state.copy(
            recipeState = RecipeDetailContent.Loaded(
                RecipeDetailUi(
                    averageRating = recipe.averageRating,
                    byline = recipe.byline,
                    displayCookingTime = recipe.displayCookingTime.orEmpty(),
                    stepGroups = recipe.stepGroupsMetric?.takeIf { metric } ?: recipe.stepGroups,
                    stepGroupsMetric = recipe.stepGroupsMetric,
                    hasVideo = recipe.hasVideo,
                    id = recipe.id,
                    recipeUri = recipe.id.asRecipeUri(),
                    image = recipe.image,
                    name = recipe.name,
                    numberOfRatings = recipe.numberOfRatings?.toString() ?: "0",
                    hasNutritionalInformation = recipe.nutritionalInformation.isNotEmpty(),
                    nutritionalInformation = recipe.nutritionalInformation,
                    ingredientGroups = ingredients[scale] ?: ingredients.getValue(RecipeScaleOption.ORIGINAL),
                    ingredientGroupsMetric = recipe.ingredientGroupsMetric,
                    tipDescriptions = recipe.tips,
                    url = recipe.url,
                    yield = recipe.scaledYields[scale] ?: recipe.yield,
                    yieldMap = recipe.scaledYields + (RecipeScaleOption.ORIGINAL to recipe.yield),
                    hasContentAttribution = recipe.hasContentAttribution,
                    videoUrl = horizontalVideo?.videoUrl,
                    primaryBylineNames = recipe.primaryBylineNames.orEmpty(),
                    secondaryBylineNames = recipe.secondaryBylineNames.orEmpty(),
                    cardByline = recipe.contentAttribution?.cardByLine.orEmpty(),
                    // As the first commit's mapper: quotes curled, newlines as <br>.
                    topnoteContent = if (recipe.topnote.isBlank()) "" else recipe.topnote.replace("'", "\u2019")
                        .replace(" \"", " \u201c").replace("\" ", "\u201d ").replace("\n", "<br>"),
                    numberOfPrivateRecipeNotes = privateNotes.size.toString(),
                    privateRecipeNotes = privateNotes,
                    verticalVideoState = recipe.verticalVideo?.let { video ->
                        VideoPlayerState(
                            videoId = video.id, recipeId = recipe.id, title = video.title, subheader = video.subheader,
                            videoThumbnailURl = video.crops?.firstOrNull()?.url ?: imageUrl(recipe).orEmpty(), recipeName = recipe.name,
                            videoUrl = video.renditions.firstOrNull()?.url.orEmpty(), recipeUrl = recipe.url, byLine = recipe.byline,
                            isVertical = true, totalTimeInMilis = video.duration, systemVolume = 1f,
                        )
                    },
                    horizontalVideoState = horizontalVideo,
                    // Shoppable only in the US and Canada, and only when no tag marks the recipe not shoppable.
                    isShowInstacartContainer = (recipe.geo == "US" || recipe.geo == "CA") &&
                        recipe.tagCategories.none { it.tags.contains("Not-Shoppable-Ic") },
                    collectionIdString = recipe.collectionIds.joinToString(","),
                    tags = recipe.tagCategories.flatMap { it.tags }.toSet().toList(),
                    stepGroupsMap = mapOf(RecipeScaleOption.ORIGINAL to recipe.stepGroups),
                    stepGroupsMetricMap = recipe.stepGroupsMetric?.let { mapOf(RecipeScaleOption.ORIGINAL to it) }.orEmpty(),
                    ingredientsGroupsMap = ingredientsByScale,
                    ingredientsGroupsMetricMap = metricIngredientsByScale.orEmpty(),
                    hasScaling = recipe.scaledYields.isNotEmpty(),
                    credit = recipe.image?.credit.orEmpty(),
                    imageUrl = imageUrl(recipe),
                    hasMetric = recipe.ingredientGroupsMetric != null,
                ),
            ),
        )
    }

    /** The recipe's video as the full-screen player takes it: its widest rendition. */
    private fun videoState(recipe: Recipe, video: RecipeVideo) = VideoPlayerState(
        videoId = video.id.toString(), recipeId = recipe.id, title = recipe.name, recipeName = recipe.name,
        videoUrl = video.renditions.maxByOrNull { it.width }?.url.orEmpty(), recipeUrl = recipe.url, byLine = recipe.byline,
        totalTimeInMilis = video.renditions.firstOrNull()?.duration ?: 0L, systemVolume = 1f,
    )

    /** The recipe's comment count, as the community API's summary of its URL gives it; a failed summary keeps the last. */
    private fun showCommentsCount(url: String) {
        viewModelScope.launch {
            commentsRepository.getCommentsSummary(url)
                .onSuccess { summary -> stateFlow.update { it.copy(commentsCount = summary.commentsCount) } }
                .onFailure { Logger.error(it, "comments summary failed") }
        }
    }

    /** The recipe page's ad slot, as the ad server answers it for this page view; none is hidden. */
    private fun showAd(recipe: Recipe) {
        adJob?.cancel()
        stateFlow.update { it.copy(adViewState = AdVisibility.Placeholder) }
        adJob = viewModelScope.launch {
            adsUseCase("mid1", pageContext.pageviewId, recipeId = recipe.id.toString(), index = 0).collect { ad ->
                stateFlow.update { it.copy(adViewState = ad?.let(AdVisibility::Visible) ?: AdVisibility.Hidden) }
            }
        }
    }

    private fun imageUrl(recipe: Recipe) = recipe.image?.let { image ->
        RecipeMapper.preferredCropTypes.firstNotNullOfOrNull { type -> image.crops.firstOrNull { it.name == type }?.url }
            ?: image.crops.firstOrNull()?.url
    }

    /** A saved note closes the editor and recounts the recipe's notes; a failed save leaves the editor open. */
    private suspend fun addPrivateNote(recipeId: Long, body: String) {
        val saved = recipeDetailUseCase.addRecipePrivateNote(recipeId, body)
        if (saved.type != ResultType.SUCCESS) {
            Logger.e(saved.error ?: "add note failed")
            return
        }
        stateFlow.update { it.copy(shouldShowCommentEditorBottomSheet = false) }
        refreshPrivateNotes(recipeId)
    }

    /** After a note is added, edited or deleted: the notes again, and their count. */
    private suspend fun refreshPrivateNotes(recipeId: Long) {
        val count = recipeDetailUseCase.executeFetchPrivateRecipeNotes(recipeId).data
        stateFlow.update { it.copy(notesCount = count ?: it.notesCount) }
        privateNotes = recipeDetailUseCase.fetchRecipeItems(recipeId).data ?: privateNotes
        recipe?.let { showRecipe(it) }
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
