package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.newcomment.viewmodel.NewCommentEffect
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.R
import com.peltador.cooking.common.ResultType
import com.peltador.cooking.groceryList.GroceryViewModel
import com.peltador.cooking.integrations.push.di.FcmTokenStringProvider
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.navigation.GroceryListScreen
import com.peltador.cooking.navigation.SearchResultsScreen
import com.peltador.cooking.navigation.TagScreen
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ConnectivityObserver
import unnamed.CookModeTimersFlag
import unnamed.Et2Scope
import unnamed.FeatureFlags
import unnamed.InlineVideoLauncher
import unnamed.Logger
import unnamed.PushManager
import unnamed.RecipeDetailInjector
import unnamed.RecipeShareHelper
import unnamed.RumSessionIdProvider
import unnamed.SubAuthClient
import unnamed.SupportEmailHelperFactory
import unnamed.SurveyReporter
import unnamed.TagPagesFlag
import unnamed.TimerNotifier
import unnamed.TopicPagesFlag
import unnamed.VideoPlayerState
import com.peltador.cooking.features.comments.ui.BottomSheetContentType
import com.peltador.cooking.features.comments.ui.CommentsBottomSheet
import com.peltador.cooking.features.comments.ui.NoteEditorBottomSheet
import com.peltador.cooking.features.comments.ui.NoteEditorType
import com.peltador.cooking.features.home.ui.theme.AndroidcookingTheme
import com.peltador.cooking.features.share.component.ShareBottomSheet
import com.peltador.cooking.features.share.data.ShareBottomSheetRequest
import com.peltador.cooking.features.share.data.StoryPreviewType
import com.peltador.cooking.navigation.LaunchPadScreen
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import unnamed.ShowPaywallAction
import com.peltador.cooking.recipeDetail.ui.CookModeControls
import com.peltador.cooking.recipeDetail.ui.stepFontSize
import kotlinx.coroutines.flow.first
import com.peltador.cooking.features.share.events.NativeShareReceiver
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel
import com.peltador.cooking.features.timer.ActiveTimer
import com.peltador.cooking.features.timer.ui.ActiveTimerCarouselHost
import com.peltador.cooking.navigation.NutritionalInfoScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.recipeDetail.RecipeDetailAction
import com.peltador.cooking.recipeDetail.RecipeDetailContent
import com.peltador.cooking.recipeDetail.RecipeDetailState
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel
import com.peltador.cooking.recipeDetail.RecipeFullscreenActivity
import com.peltador.cooking.recipeDetail.models.MeasurementUnit
import coil3.compose.rememberAsyncImagePainter
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch
import unnamed.NoteEditorLaunchData
import unnamed.NoteEditorState
import unnamed.NoteEditorViewModel
import unnamed.RecipeDetailPrivateNote
import unnamed.RecipeDetailUi
import unnamed.RecipeEventReporter
import unnamed.RecommendIntent
import unnamed.SnackbarAction
import unnamed.TimerScreenTracker
import unnamed.WriteNewCommentBody
import unnamed.navigateFromFragment

/**
 * The recipe screen (route [RecipeDetailScreen], destination recipeDetailFragment): it asks its
 * view model for the recipe named in its arguments and shows its title, ingredients and steps. The Hilt plumbing is
 * RecipeDetailFragmentBase's (its context wrapper, component manager and default factory).
 */
class RecipeDetailFragment : Fragment(), GeneratedComponentManagerHolder {
    internal val viewModel: RecipeDetailViewModel by viewModels()

    /** The screen's snackbars (the event collector's Instacart snackbar). */
    val snackbarHostState = SnackbarHostState()

    /** The snackbar action waiting on the snackbar shown; the event collector clears it once the snackbar is gone. */
    var pendingAction: SnackbarAction? = null

    /** Whether the recipe offers Print (the event collector's print availability). */
    private var printEnabled by mutableStateOf(true)

    /** The note and comment editor sheet's state (its body and author fields). */
    private val noteEditorViewModel: NoteEditorViewModel by viewModels()

    /** Sends a comment written in the editor, once the commenter agreement allows it. */
    private val writeCommentViewModel: WriteNewCommentViewModel by viewModels()

    /** The comments sheet's lists and threads, and its search, on the recipe's comments (the recipe's URL is their asset). */
    private val commentsViewModel: CommentsViewModel by viewModels()
    private val searchCommentsViewModel: SearchCommentsViewModel by viewModels()

    /** The share sheet's targets for the recipe, and what each does. */
    private val shareViewModel: ShareSheetViewModel by viewModels()

    /** Reports the share sheet's taps and the app picked in the system's chooser to the event tracker. */
    private val eventReporter = RecipeEventReporter(PageContext())

    /** The comment a reply being written answers (0 for a new comment). */
    private var replyParentId = 0L

    /** The private note being edited in the editor sheet. */
    private var editedNoteId = 0L
    /** The home screen's organize host: it opens the organize sheet that saves the recipe into the recipe box. */
    private val organizeHostViewModel: OrganizeHostViewModel by activityViewModels()
    /** The home screen's paywall sheet (the first commit's launchpad view model of the fragment). */
    private val launchpadViewModel: PaywallViewModel by activityViewModels()

    // The injected fields, set where the first commit's FragmentInjector.injectRecipeDetail sets them (FragmentComponentImpl).
    lateinit var recipeShareHelper: RecipeShareHelper
    lateinit var subAuthClient: SubAuthClient
    lateinit var cookingPreferences: CookingPreferences
    /** Adds the recipe to the reader's grocery list and checks whether it is on it. */
    lateinit var groceryViewModel: GroceryViewModel
    lateinit var iterateSurveyReporter: SurveyReporter
    lateinit var remoteConfig: FeatureFlags
    lateinit var fcmTokenStringProvider: FcmTokenStringProvider
    lateinit var connectivityObserver: ConnectivityObserver
    lateinit var supportEmailHelperFactory: SupportEmailHelperFactory
    lateinit var rumSessionIdProvider: RumSessionIdProvider
    lateinit var et2Scope: Et2Scope
    lateinit var topicPagesFlag: TopicPagesFlag
    /** Whether a tapped tag opens its tag page (else the search results for it). */
    lateinit var tagPagesFlag: TagPagesFlag
    lateinit var cookModeTimersFlag: CookModeTimersFlag
    /** Which recipe is on screen: the timer notification leaves that recipe's timers out. */
    lateinit var timerScreenTracker: TimerScreenTracker
    lateinit var timerNotificationLauncher: TimerNotifier
    lateinit var pushManager: PushManager
    private var injected = false

    /** Whether the recipe is on the reader's grocery list: its button adds it, or opens the list once it is there. */
    enum class GroceryListsStatus { TRUE, FALSE, UNKNOWN }

    enum class GroceryListsAction { SHOW_ADDED_TO_GROCERY_LIST_MESSAGE, OPEN_GROCERY_LIST }

    val groceryListsStatus = MutableStateFlow(GroceryListsStatus.UNKNOWN)

    /** The grocery list's answer to whether the recipe is on it. */
    val recipeExistsObserver = Observer<Boolean> { exists ->
        groceryListsStatus.value = if (exists) GroceryListsStatus.TRUE else GroceryListsStatus.FALSE
    }

    /** The recipe's video as the full-screen player takes it (the first commit's cook-with-us video state). */
    val cookWithUsVideoState = MutableStateFlow(VideoPlayerState())

    /** The inline player of the recipe's video; the page draws none, so the full-screen player starts from the beginning. */
    var exoPlayer: ExoPlayer? = null

    /** The screen this fragment was opened with (argument "com.peltador.cooking.CookingScreenAction"). */
    val screen: RecipeDetailScreen
        get() = requireNotNull(
            BundleCompat.getParcelable(requireArguments(), "com.peltador.cooking.CookingScreenAction", RecipeDetailScreen::class.java),
        ) { "No recipe screen in the arguments" }

    private var componentContext: ContextWrapper? = null
    private var disableContextFix = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val lock = Any()

    override fun getContext(): Context? {
        if (super.getContext() == null && !disableContextFix) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as RecipeDetailInjector).injectRecipeDetail(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groceryViewModel.recipeExistsState.observe(this, recipeExistsObserver)
        groceryViewModel.checkRecipeExistsInGroceryList(screen.nytUri())
        // An added recipe shows the added message, whose action opens the list; a refused add says so.
        groceryViewModel.getGroceryListLiveData().observe(this) { result ->
            if (result.type == ResultType.SUCCESS) {
                groceryListsStatus.value = GroceryListsStatus.TRUE
                onGroceryListsAction(GroceryListsAction.SHOW_ADDED_TO_GROCERY_LIST_MESSAGE)
            } else if (result.type == ResultType.ERROR) {
                groceryListsStatus.value = GroceryListsStatus.FALSE
                viewModel.submitAction(RecipeDetailAction.AddToGroceryListFailed)
            }
        }
        // The recipe's video, as the view model's recipe carries it, for the full-screen player.
        lifecycleScope.launch {
            viewModel.readOnlyState.collect { state ->
                (state.recipeState as? RecipeDetailContent.Loaded)?.let { cookWithUsVideoState.value = it.recipe.horizontalVideoState ?: VideoPlayerState() }
            }
        }
        if (savedInstanceState == null) {
            val screen = screen
            viewModel.submitAction(
                RecipeDetailAction.FetchRecipeDetail(
                    recipeId = screen.recipeId,
                    refererUrl = null,
                    unlockedArticleCode = screen.unlockedArticleCode,
                    commentId = screen.commentId,
                    pageViewId = UUID.randomUUID().toString(),
                    screenWidth = resources.configuration.screenWidthDp,
                    isFromSharedFolder = false,
                ),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        timerScreenTracker.selectedIdFlow.value = screen.recipeId
    }

    override fun onPause() {
        timerScreenTracker.selectedIdFlow.value = null
        super.onPause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireActivity()).apply {
            setContent {
                AndroidcookingTheme {
                    val state by viewModel.readOnlyState.collectAsState()
                    when (val content = state.recipeState) {
                        is RecipeDetailContent.Loading -> CircularProgressIndicator()
                        is RecipeDetailContent.Loaded -> Box(Modifier.fillMaxSize()) {
                            RecipeDetailBody(state, content.recipe)
                            ActiveTimers(Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(20.dp))
                            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
                        }
                        is RecipeDetailContent.Error -> Text(stringResource(R.string.offline_could_not_load_recipe), Modifier.padding(16.dp))
                    }
                    RecipeDetailSheets(state)
                    // The share sheet follows the share view model's state; it is the last overlay, drawn above the others.
                    val shareState by shareViewModel.readOnlyState.collectAsState()
                    if (shareState.isVisible) {
                        ShareBottomSheet(shareState, shareViewModel::submitAction, onClose = {}, onSendEvent = eventReporter::sendShareEvent)
                    }
                }
            }
        }

    /** The view model's one-off events go through the first commit's event collector while the view lives. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effects.collect(RecipeDetailEventCollector(this@RecipeDetailFragment, view as ComposeView, viewModel.readOnlyState))
        }
        // A reader whom the meter does not grant the recipe is sent to the launch pad's paywall, the recipe behind it;
        // a registered reader without a subscription, whom open access lets past that paywall (UserStateListener),
        // stays on the held-back recipe, which offers the subscription.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.readOnlyState.first { it.meter?.granted == false }
            if (!remoteConfig.isEnabled("android_open_access") || !subAuthClient.currentUser().isRegisteredNoSubscription()) {
                navigateFromFragment(LaunchPadScreen(screen, referringSource = screen.asReferringSource()))
            }
        }
    }

    /** The event collector's print availability: Print shows only while it is offered. */
    fun onPrintEnabledChanged(printEnabled: Boolean) {
        this.printEnabled = printEnabled
    }

    /**
     * The recipe's photo (a tap opens it full screen), its title, its actions, cooked and the reader's rating, the
     * user's running timers, its ingredients by group, then its numbered steps by group (a step's timers, its timer
     * spans, start a timer labelled with the step), and the reader's private notes.
     */
    @Composable
    private fun RecipeDetailBody(state: RecipeDetailState, recipe: RecipeDetailUi) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The photo, as the first commit's image carousel shows it: a tap opens it full screen.
            recipe.imageUrl?.let { imageUrl ->
                Image(
                    painter = rememberAsyncImagePainter(imageUrl),
                    contentDescription = stringResource(R.string.recipe_image_description),
                    modifier = Modifier.fillMaxWidth().height(240.dp).clickable { openRecipeImage(imageUrl) },
                    contentScale = ContentScale.Crop,
                )
            }
            Text(recipe.name, style = MaterialTheme.typography.headlineSmall)
            Row {
                // As the first commit's save button (OnSaveButtonClickedAction): an unsaved recipe is saved at once, a
                // saved one opens the sheet of its folders.
                TextButton(onClick = {
                    if (viewModel.readOnlyState.value.saved) {
                        organizeHostViewModel.showSheet(screen.recipeId, Uri.EMPTY, screen.asReferringSource())
                    } else {
                        organizeHostViewModel.setSaved(screen.recipeId, true, uri = Uri.EMPTY, location = screen.asReferringSource())
                    }
                }) {
                    Text(stringResource(R.string.recipe_not_saved_icon_content_description))
                }
                if (recipe.url.isNotEmpty()) {
                    TextButton(onClick = { showShareRecipeSheet(recipe) }) { Text(stringResource(R.string.share_recipe)) }
                    TextButton(onClick = { openComments(recipe.url) }) { Text(stringResource(R.string.open_comments)) }
                    // The recipe's comment count (the first commit gives it no text of its own).
                    if (state.commentsCount > 0) Text(state.commentsCount.toString(), Modifier.align(Alignment.CenterVertically))
                }
                if (printEnabled) {
                    TextButton(onClick = { viewModel.submitAction(RecipeDetailAction.ShowPrintSettingsSheet(true)) }) { Text(stringResource(R.string.print_recipe_label)) }
                }
                recipe.nutritionalInformation.firstOrNull()?.let { nutrition ->
                    TextButton(onClick = {
                        navigateFromFragment(
                            NutritionalInfoScreen(screen.recipeId, nutrition.header, nutrition.description, screen.asReferringSource()),
                        )
                    }) {
                        Text(stringResource(R.string.nutritional_information))
                    }
                }
            }
            RecipeActions(state, recipe)
            // The page's ad slot, once the ad server fills it.
            AdSlot(state.adViewState)
            CookedAndRating(state.cooked, state.rating)
            YieldScaleAndUnits(state, recipe)
            // Cook mode, while its remote flag is on (as the first commit's recipe list and print screen read it).
            if (viewModel.featureFlags.isEnabled("android_cookmode_enabled")) {
                CookModeControls(state, viewModel::submitAction) { launchpadViewModel.submitAction(ShowPaywallAction(null)) }
            }
            // A recipe that the meter does not grant holds back its ingredients and steps and offers the subscription
            // (the home screen's paywall sheet, as cook mode's gate does).
            if (state.isLimitedAccess) {
                if (state.showSubscribe) {
                    Text(stringResource(R.string.soft_paywall_title), style = MaterialTheme.typography.titleMedium)
                    TextButton(onClick = { launchpadViewModel.submitAction(ShowPaywallAction(null)) }) { Text(stringResource(R.string.subscribe)) }
                }
            } else for (group in recipe.ingredientGroups) {
                if (group.name.isNotBlank()) Text(group.name, style = MaterialTheme.typography.titleMedium)
                for (ingredient in group.ingredients) {
                    // A blank quantity shows the text alone, as the recipe's share text does.
                    val quantity = ingredient.displayQuantity
                    Text(if (quantity.isNullOrBlank()) ingredient.displayText else stringResource(R.string.ingredient_text, quantity, ingredient.displayText))
                }
            }
            if (!state.isLimitedAccess) for (group in recipe.stepGroups) {
                if (group.name.isNotBlank()) Text(group.name, style = MaterialTheme.typography.titleMedium)
                for (step in group.steps) {
                    Text(stringResource(R.string.step_text, step.number), style = MaterialTheme.typography.titleSmall)
                    Text(HtmlCompat.fromHtml(step.description, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(), fontSize = state.stepFontSize())
                    val label = stringResource(R.string.step_text, step.number)
                    for (timer in TIMER_SPAN.findAll(step.description)) {
                        TextButton(onClick = { viewModel.submitAction(RecipeDetailAction.StartTimer(label, timer.groupValues[1].toInt())) }) {
                            Text(timer.groupValues[2])
                        }
                    }
                }
            }
            RecipeTags(recipe.tags)
            PrivateNotes(recipe.privateRecipeNotes)
            NoteEntryPoints()
        }
    }

    /**
     * The first commit's recipe action row (RecipeActionButtons): the grocery list button, which adds the recipe's
     * ingredients or, once they are on the list, opens it; and the play button of the recipe's video, which opens it
     * in the full-screen player (InlineVideoLauncher); and, for a shoppable recipe, Instacart's button, which opens the
     * recipe's Instacart cart (after the Instacart snackbar where the recipe is shown at another scale).
     */
    @Composable
    private fun RecipeActions(state: RecipeDetailState, recipe: RecipeDetailUi) {
        val status by groceryListsStatus.collectAsState()
        Row {
            TextButton(onClick = ::onAddToGroceryListPressed) {
                Text(stringResource(if (status == GroceryListsStatus.TRUE) R.string.recipe_screen_open_grocery_list else R.string.recipe_screen_add_to_grocery_list))
            }
            if (recipe.horizontalVideoState != null) {
                TextButton(onClick = InlineVideoLauncher(requireActivity() as HomeActivity, this@RecipeDetailFragment)) {
                    Text(stringResource(R.string.play_video))
                }
            }
            if (recipe.isShowInstacartContainer) {
                TextButton(onClick = { onInstacartButtonClicked(state.selectedRecipeScaleOption != RecipeScaleOption.ORIGINAL) }) {
                    Text(stringResource(R.string.recipe_instacart_shop_ingredients))
                    Icon(painterResource(R.drawable.ic_open_in_new), contentDescription = null)
                }
            }
        }
    }

    /** The recipe's tags; a tapped one opens its tag page or its search results ([onTagClicked]). */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun RecipeTags(tags: List<String>) {
        FlowRow {
            for (tag in tags) TextButton(onClick = { onTagClicked(tag) }) { Text(tag) }
        }
    }

    /** The grocery list button (the first commit's recipe callback 10): adds the recipe, or opens the list once it is on it. */
    fun onAddToGroceryListPressed() {
        when (groceryListsStatus.value) {
            GroceryListsStatus.TRUE -> onGroceryListsAction(GroceryListsAction.OPEN_GROCERY_LIST)
            GroceryListsStatus.FALSE -> groceryViewModel.addRecipeToGroceryList(screen.nytUri())
            GroceryListsStatus.UNKNOWN -> Logger.e("onAddToGroceryListButtonPressed: Grocery List status not known!")
        }
    }

    /** The added message, whose action opens the grocery list; or the grocery list itself. */
    fun onGroceryListsAction(action: GroceryListsAction) {
        when (action) {
            GroceryListsAction.SHOW_ADDED_TO_GROCERY_LIST_MESSAGE -> viewLifecycleOwner.lifecycleScope.launch {
                val result = snackbarHostState.showSnackbar(
                    getString(R.string.recipe_screen_added_to_grocery_list_message),
                    getString(R.string.recipe_screen_open_grocery_list_from_snackbar),
                    duration = SnackbarDuration.Long,
                )
                if (result == SnackbarResult.ActionPerformed) onGroceryListsAction(GroceryListsAction.OPEN_GROCERY_LIST)
            }
            GroceryListsAction.OPEN_GROCERY_LIST -> navigateFromFragment(GroceryListScreen(screen.asReferringSource()))
        }
    }

    /** A tapped tag (the first commit's recipe callback 21): its tag page while tag pages are on, else the search results for it. */
    fun onTagClicked(tagName: String) {
        if (tagPagesFlag.isTagPagesEnabled()) {
            navigateFromFragment(TagScreen(tagName.lowercase(), screen.asReferringSource()))
        } else {
            navigateFromFragment(SearchResultsScreen(tagName, screen.asReferringSource()))
        }
    }

    /** Instacart's button: the view model asks for the recipe's Instacart cart (after its snackbar, when [showSnackbar]). */
    fun onInstacartButtonClicked(showSnackbar: Boolean) {
        viewModel.submitAction(RecipeDetailAction.ShopInstacartClicked(screen.recipeId, showSnackbar))
    }

    /**
     * The user's running timers over the bottom of the screen, as the first commit's content lambda lays them out: its
     * ActiveTimerCarouselHost, whose cards pause or resume, add a minute, cancel, restart and dismiss them.
     */
    @Composable
    private fun ActiveTimers(modifier: Modifier) {
        val timers = viewModel.activeTimers.collectAsState()
        fun act(action: (String) -> RecipeDetailAction): (String) -> Unit = { id -> viewModel.submitAction(action(id)) }
        ActiveTimerCarouselHost(
            modifier,
            timers,
            onStop = act { id ->
                if (timers.value.find { it.id == id }?.status == ActiveTimer.Status.Running) RecipeDetailAction.PauseTimer(id) else RecipeDetailAction.ResumeTimer(id)
            },
            onAdd = act(RecipeDetailAction::AddTimerMinute),
            onClose = act(RecipeDetailAction::CancelTimer),
            onSelect = act(RecipeDetailAction::RestartTimer),
            onDismiss = act(RecipeDetailAction::CancelTimer),
        )
    }

    /**
     * Cooked and the reader's rating, as the first commit's CookedAndRatingContent lays them out: the cooked row (its
     * label and checkmark; a tap turns cooked on or off), then "Your rating" while the recipe is unrated, five stars
     * (a tap rates the recipe with the star's number) and, once rated, the button that removes the rating.
     */
    @Composable
    private fun CookedAndRating(cooked: Boolean, rating: Int?) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val cookedLabel = stringResource(if (cooked) R.string.cooked else R.string.mark_as_cooked)
            Row(
                Modifier.clickable { viewModel.submitAction(RecipeDetailAction.CookedClicked(screen.recipeId)) },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(cookedLabel, style = MaterialTheme.typography.labelLarge)
                Icon(
                    painterResource(if (cooked) R.drawable.ic_checkmark_checked else R.drawable.ic_checkmark_unchecked),
                    cookedLabel,
                    Modifier.size(20.dp),
                    tint = if (cooked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                if (rating == null) Text(stringResource(R.string.your_rating_label), style = MaterialTheme.typography.labelLarge)
                Row(Modifier.padding(bottom = 2.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (stars in 1..5) {
                        Image(
                            painterResource(if ((rating ?: 0) >= stars) R.drawable.ic_recipe_rating_star_checked else R.drawable.ic_recipe_rating_star_unchecked),
                            stringResource(R.string.recipe_rating_n_description, stars),
                            Modifier.size(20.dp).clickable { viewModel.submitAction(RecipeDetailAction.RateRecipeClicked(screen.recipeId, stars)) },
                        )
                    }
                }
                if (rating != null) {
                    Image(
                        painterResource(R.drawable.ic_cancel_user_rating_x),
                        stringResource(R.string.your_rating_label_cancel),
                        Modifier.size(12.dp).clickable { viewModel.submitAction(RecipeDetailAction.RateRecipeClicked(screen.recipeId, null)) },
                    )
                }
            }
        }
    }

    /**
     * Above the ingredients, as the first commit's yield section lays it out: the yield (its label and text), the metric
     * conversion (its icon and CONVERT; its balloon picks the units) and the scale badge (the chosen scale and a
     * chevron; its balloon lists the scales). The view model keeps the choices and shows the ingredients in them.
     */
    @Composable
    private fun YieldScaleAndUnits(state: RecipeDetailState, recipe: RecipeDetailUi) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (recipe.yield.isNotBlank()) {
                    Text(stringResource(R.string.yield).uppercase(Locale.ROOT), style = MaterialTheme.typography.labelSmall)
                    Text(recipe.yield)
                }
            }
            if (recipe.hasMetric) {
                Box {
                    Row(
                        Modifier.clickable { viewModel.submitAction(RecipeDetailAction.ShowMetricMenuBalloon(!state.isShowMetricMenuBalloon)) },
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(painterResource(R.drawable.ic_metrics), stringResource(R.string.metrics_conversion), Modifier.size(20.dp))
                        Text(stringResource(R.string.metrics_conversion_convert).uppercase(Locale.ROOT), style = MaterialTheme.typography.labelLarge)
                    }
                    DropdownMenu(state.isShowMetricMenuBalloon, { viewModel.submitAction(RecipeDetailAction.ShowMetricMenuBalloon(false)) }) {
                        for (unit in MeasurementUnit.entries) {
                            DropdownMenuItem({ Text(unit.name) }, { viewModel.submitAction(RecipeDetailAction.UpdateMeasurementUnit(unit)) }, trailingIcon = {
                                if (unit == state.measurementUnit) Icon(painterResource(R.drawable.ic_checkmark_checked), null, Modifier.size(16.dp))
                            })
                        }
                    }
                }
            }
            if (recipe.hasScaling) {
                Box {
                    Row(
                        Modifier.clickable { viewModel.submitAction(RecipeDetailAction.ShowScaleMenuBalloon(!state.isShowScalingMenuBalloon)) },
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(state.selectedRecipeScaleOption.label, style = MaterialTheme.typography.labelLarge)
                        Icon(
                            painterResource(R.drawable.chevron_up),
                            stringResource(R.string.recipe_scaling),
                            Modifier.size(16.dp).rotate(if (state.isShowScalingMenuBalloon) 0f else 180f),
                        )
                    }
                    DropdownMenu(state.isShowScalingMenuBalloon, { viewModel.submitAction(RecipeDetailAction.ShowScaleMenuBalloon(false)) }) {
                        Text(stringResource(R.string.scale_recipe), Modifier.padding(horizontal = 12.dp), style = MaterialTheme.typography.titleSmall)
                        for (option in state.scaleOptions) {
                            DropdownMenuItem({ Text(option.label) }, { viewModel.submitAction(RecipeDetailAction.SelectRecipeScaleOption(screen.recipeId, option)) }, trailingIcon = {
                                if (option == state.selectedRecipeScaleOption) Icon(painterResource(R.drawable.ic_checkmark_checked), null, Modifier.size(16.dp))
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * The reader's private notes, as the first commit's NotesPage shows them: its header, then each note (its text,
     * when it was written and its menu), or, with none, the empty text.
     */
    @Composable
    private fun PrivateNotes(notes: List<RecipeDetailPrivateNote>) {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.padding(bottom = 16.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.bi_sticky), stringResource(R.string.private_notes_icon), Modifier.size(20.dp))
                Text(stringResource(R.string.your_private_notes), style = MaterialTheme.typography.titleMedium)
            }
            if (notes.isEmpty()) Text(stringResource(R.string.empty_notes), Modifier.alpha(0.4f))
            for (note in notes) {
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Text(note.body.replace("<br>", "\n"))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(DateUtils.getRelativeTimeSpanString(note.createdAt).toString(), Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                        NotesMenu(onDelete = { onDeleteNotePressed(screen.recipeId, note.noteId) }, onEdit = { editNote(note) })
                    }
                }
            }
        }
    }

    /** A note's menu (its three dots): Delete, then Edit. */
    @Composable
    private fun NotesMenu(onDelete: () -> Unit, onEdit: () -> Unit) {
        var expanded by remember { mutableStateOf(false) }
        Box {
            Image(painterResource(R.drawable.ic_three_dots), stringResource(R.string.notes_menu), Modifier.size(24.dp).clickable { expanded = !expanded })
            DropdownMenu(expanded, { expanded = false }, Modifier.background(MaterialTheme.colorScheme.surface)) {
                DropdownMenuItem({ Text(stringResource(R.string.delete)) }, { expanded = false; onDelete() })
                HorizontalDivider(color = MaterialTheme.colorScheme.outline)
                DropdownMenuItem({ Text(stringResource(R.string.edit)) }, { expanded = false; onEdit() })
            }
        }
    }

    /** Deletes the note; a delete the server refuses says so. */
    fun onDeleteNotePressed(recipeId: Long, noteId: Long) {
        viewModel.submitAction(RecipeDetailAction.DeleteRecipePrivateNote(recipeId, noteId) {
            Toast.makeText(requireContext(), R.string.post_note_error, Toast.LENGTH_SHORT).show()
        })
    }

    /** Opens the editor on the note's text (its line breaks as the note's <br>), to save it in place. */
    private fun editNote(note: RecipeDetailPrivateNote) {
        editedNoteId = note.noteId
        noteEditorViewModel.updateState(NoteEditorState(type = NoteEditorType.EditNote, primaryText = TextFieldValue(note.body.replace("<br>", "\n"))))
        noteEditorViewModel.updateCanSave()
        viewModel.submitAction(RecipeDetailAction.LaunchNoteEditorClicked(NoteEditorLaunchData(screen.recipeId, note.noteId, note.body)))
    }

    /** The recipe screen's entry points to its notes: each opens the editor sheet in its mode. */
    @Composable
    private fun NoteEntryPoints() {
        Row {
            TextButton(onClick = { openEditor(NoteEditorType.AddNote) }) { Text(stringResource(R.string.note_editor_title_add_note)) }
            // A public note (a comment) is written only when the commenter agreement no longer needs accepting.
            TextButton(onClick = { openCommentEditor(NoteEditorType.Comment, 0L) }) { Text(stringResource(R.string.note_editor_title_comment)) }
        }
    }

    /** The photo's full-screen page (the first commit's recipe screen callback for a tapped image). */
    private fun openRecipeImage(imageUrl: String) {
        startActivity(
            Intent(requireContext(), RecipeFullscreenActivity::class.java).putExtra("com.peltador.cooking.recipe.image.url", imageUrl),
        )
    }

    /**
     * Opens the share sheet for the recipe (ShareSheetLauncher.showRecipeShareSheet's request); its native option
     * hands the link it resolves (a subscriber's gift link, else the recipe's URL) to [shareRecipe].
     */
    internal fun showShareRecipeSheet(recipe: RecipeDetailUi, initialPreviewType: StoryPreviewType? = null) {
        val request = ShareBottomSheetRequest.RecipeShare(null, null, recipe.url, null, recipe.name, recipe.imageUrl, recipe.byline, null)
        shareViewModel.submitAction(ShareSheetAction.SetRequest(request, null, ::shareRecipe, initialPreviewType))
    }

    /**
     * Hands the link to the system's share chooser, as the share sheet's native option (ShareSheetLauncher.shareTextWithChooser)
     * does: the chooser tells NativeShareReceiver which app was picked, and it reports that to [eventReporter].
     */
    private fun shareRecipe(link: String) {
        NativeShareReceiver.articleUnlocked = shareViewModel.readOnlyState.value.giftStatus == GiftStatus.SUBSCRIBER
        NativeShareReceiver.onShareCallback = eventReporter::sendShareEvent
        val picked = PendingIntent.getBroadcast(
            requireContext(), 0, Intent(requireContext(), NativeShareReceiver::class.java),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, link)
            .putExtra("com.peltador.cooking.recipe_id", screen.recipeId)
        startActivity(Intent.createChooser(send, null, picked.intentSender))
    }

    /**
     * The print settings sheet over the recipe (Print opens it): whether the page shows the photo and the ingredients
     * under each step; its confirmation reaches the print screen through the event collector's print event.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun PrintSettingsSheet(state: RecipeDetailState) {
        if (!state.shouldShowPrintSettingsSheet) return
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            confirmValueChange = { value ->
                if (value == ModalBottomSheetValue.Hidden) viewModel.submitAction(RecipeDetailAction.ShowPrintSettingsSheet(false))
                true
            },
            skipHalfExpanded = true,
        )
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.print_settings_title), style = MaterialTheme.typography.titleMedium)
                    PrintChoice(R.string.print_settings_include_recipe_photo, state.printIncludeRecipePhoto) {
                        viewModel.submitAction(RecipeDetailAction.SetPrintIncludeRecipePhoto(it))
                    }
                    PrintChoice(R.string.print_settings_include_ingredients_under_steps, state.printIncludeIngredientsUnderSteps) {
                        viewModel.submitAction(RecipeDetailAction.SetPrintIncludeIngredientsUnderSteps(it))
                    }
                    TextButton(onClick = {
                        viewModel.submitAction(
                            RecipeDetailAction.ConfirmPrintRecipe(state.printIncludeRecipePhoto, state.printIncludeIngredientsUnderSteps),
                        )
                    }) { Text(stringResource(R.string.print_settings_confirm)) }
                }
            },
        ) {}
    }

    @Composable
    private fun PrintChoice(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(
            Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Checkbox, onValueChange = onChange),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = checked, onCheckedChange = null)
            Text(stringResource(label))
        }
    }

    /** Opens the comments sheet on the recipe's comments (its URL names them to the community API). */
    private fun openComments(url: String) {
        commentsViewModel.saveAssetUri(url)
        searchCommentsViewModel.stateSaver.save(url, "com.peltador.android.comments.extra.ASSET_URI")
        viewModel.submitAction(RecipeDetailAction.ToggleCommentsBottomSheet(shouldShow = true))
    }

    /** A comment or reply is written only when the commenter agreement no longer needs accepting. */
    private fun openCommentEditor(type: NoteEditorType, parentId: Long) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (writeCommentViewModel.isAgreementAccepted()) {
                replyParentId = parentId
                openEditor(type)
                // The draft kept when the editor last closed on this comment comes back.
                writeCommentViewModel.readDraft(viewModel.readOnlyState.value.recipe?.url.orEmpty(), parentId)?.let { noteEditorViewModel.updateBody(TextFieldValue(it)) }
            }
        }
    }

    private fun openEditor(type: NoteEditorType) {
        noteEditorViewModel.updateState(NoteEditorState(type = type))
        viewModel.submitAction(RecipeDetailAction.LaunchNoteEditorClicked(NoteEditorLaunchData(screen.recipeId, null, "")))
    }

    /** The note editor sheet over the recipe: a private note is saved through the recipe's view model, a comment through the write-comment view model. */
    @Composable
    private fun RecipeDetailSheets(state: RecipeDetailState) {
        val snackbarHostState = remember { SnackbarHostState() }
        LaunchedEffect(writeCommentViewModel) {
            writeCommentViewModel.effects.collect { effect ->
                when (effect) {
                    is NewCommentEffect.Finish -> viewModel.submitAction(RecipeDetailAction.HideCommentEditorBottomSheet)
                    is NewCommentEffect.ShowSubmitErrorDialog -> snackbarHostState.showSnackbar(effect.message)
                    // Offline while writing: the comments screens' offline message.
                    NewCommentEffect.ShowOfflineSnackbar -> snackbarHostState.showSnackbar(getString(R.string.no_network_message))
                    // A blank comment is not sent, and nothing is shown.
                    is NewCommentEffect.Empty -> Unit
                }
            }
        }
        NoteEditorBottomSheet(
            shouldShow = state.shouldShowCommentEditorBottomSheet,
            noteEditorUIState = noteEditorViewModel.state.collectAsState(),
            snackbarHostState = snackbarHostState,
            onBodyTextChanged = noteEditorViewModel::updateBody,
            onAuthorTextChanged = noteEditorViewModel::updateAuthor,
            toggleBottomSheet = {
                // Closing a shown comment editor keeps its text as the draft (a posted comment's sheet hides by itself).
                val editor = noteEditorViewModel.state.value
                if (viewModel.readOnlyState.value.shouldShowCommentEditorBottomSheet && (editor.type == NoteEditorType.Comment || editor.type == NoteEditorType.Reply)) {
                    writeCommentViewModel.saveDraft(editor.primaryText.text, viewModel.readOnlyState.value.recipe?.url.orEmpty(), replyParentId)
                }
                viewModel.submitAction(RecipeDetailAction.HideCommentEditorBottomSheet)
            },
            onPostButtonPressed = { editor ->
                when (editor.type) {
                    NoteEditorType.AddNote -> viewModel.submitAction(RecipeDetailAction.AddRecipePrivateNote(screen.recipeId, editor.primaryText.text))
                    NoteEditorType.EditNote ->
                        viewModel.submitAction(RecipeDetailAction.EditRecipePrivateNote(screen.recipeId, editor.primaryText.text, editedNoteId))
                    NoteEditorType.Comment, NoteEditorType.Reply -> {
                        val url = state.recipe?.url.orEmpty()
                        writeCommentViewModel.submit(
                            WriteNewCommentBody(
                                editor.primaryText.text, editor.secondaryText.text, "", url, url, true,
                                if (editor.type == NoteEditorType.Reply) replyParentId else 0L,
                            ),
                        )
                    }
                    else -> Unit
                }
            },
            onPolicyClicked = {},
        )
        CommentsSheet(state)
        PrintSettingsSheet(state)
    }

    /**
     * The comments sheet over the recipe: its tabs and lists, a comment's replies, the search in the comments, and
     * writing a comment or reply (through the note editor above).
     */
    @Composable
    private fun CommentsSheet(state: RecipeDetailState) {
        var isSearchActive by remember { mutableStateOf(false) }
        var contentType by remember { mutableStateOf(BottomSheetContentType.Comments) }
        CommentsBottomSheet(
            viewModel = commentsViewModel,
            searchCommentsViewModel = searchCommentsViewModel,
            shouldShowBottomSheet = state.shouldShowCommentsBottomSheet,
            isDismissHandlerDisabled = false,
            isSearchActive = isSearchActive,
            bottomSheetContentType = contentType,
            onSearchClicked = { isSearchActive = true },
            onViewAllRepliesClicked = { viewModel.submitAction(RecipeDetailAction.ToggleCommentsBottomSheet(true, it.commentId)) },
            onLikeCommentClicked = { commentsViewModel.intent(RecommendIntent(it.commentId, !it.isLiked)) },
            onLikeReplyClicked = { _, reply -> commentsViewModel.intent(RecommendIntent(reply.commentId, !reply.isLiked)) },
            onCancelSearchClicked = { isSearchActive = false },
            onDismissRequest = { isSearchActive = false },
            commentId = state.commentId,
            // The sheet calls this on its close icon, on back, and whenever it has hidden: it only ever closes.
            toggleBottomSheet = { viewModel.submitAction(RecipeDetailAction.ToggleCommentsBottomSheet(shouldShow = false)) },
            onSelectedTab = {},
            launchNoteEditor = { params, commentId, _ -> openCommentEditor(params.type, commentId) },
            onBottomSheetContentTypeChanged = { contentType = it },
        )
    }

    private companion object {
        /** A timer in a step's text: <span class="timer" data-seconds="600">10 minutes</span> (or class timer-adapted; either quote). */
        val TIMER_SPAN = Regex("""<span\s+class=["']timer(?:-adapted)?["'][^>]*?data-seconds=["'](\d+)["'][^>]*>([^<]+)</span>""")
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun componentManager(): FragmentComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    private fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
