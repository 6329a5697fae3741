/*
 * Renders the franchise landing screen by switching on the UI state's result: an empty error box,
 * a centered progress spinner with an accessibility announcement, or the results list. For
 * success, FranchiseLandingScreenResults copies reel playback state, video player states, screen
 * density and newsletter signup status into Compose state. It then builds the LazyRow content
 * lambda through FranchiseResultsListContent. The mutable holders are passed as objects rather
 * than values and are not remember keys, so their updates do not rebuild the content lambda. While
 * the screen is composed, onResume runs on every lifecycle resume.
 */
package com.peltador.cooking.features.franchise.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.R
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoPlayerViewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DefaultItemTracker
import unnamed.FranchiseContent
import unnamed.FranchiseLandingResult
import unnamed.FranchiseLandingUiState
import unnamed.FranchiseResultsListContent
import unnamed.ItemTracker
import unnamed.PlaybackConfig
import unnamed.ScreenLayout
import unnamed.accessibilityAnnouncement
import unnamed.appColors

@Composable
fun FranchiseLandingScreen(
    state: FranchiseLandingUiState,
    onItemClick: (Any?, Any?) -> Unit,
    enabled: Boolean,
    screenLayout: ScreenLayout,
    player: ExoPlayer,
    videoPlayerViewModel: VideoPlayerViewModel,
    playbackConfig: PlaybackConfig,
    reelVideoPlayerViewModel: ReelVideoPlayerViewModel,
    initiallyMuted: Boolean,
    onResume: () -> Unit,
    onRecipeClick: (Any?) -> Unit,
    onVideoClick: (Any?) -> Unit,
    onCollectionClick: (Any?) -> Unit,
    onShareClick: (Any?) -> Unit,
    onSaveClick: (Any?) -> Unit,
    onUnsaveClick: (Any?) -> Unit,
    onBack: () -> Unit,
    onImpression: (Any?) -> Unit,
    onVideoPlay: (Any?) -> Unit,
    onNewsletterSignup: () -> Unit,
    onSnackbarDismiss: () -> Unit,
) {

    Box(modifier = Modifier.testTag("Franchise.LandingScreen")) {
        // Binding the result to a local val lets the Success branch smart-cast and read content;
        // the when must cover Error, Loading and Success.
        when (val result = state.result) {
            FranchiseLandingResult.Error -> FranchiseError()
            FranchiseLandingResult.Loading -> FranchiseLoading()
            is FranchiseLandingResult.Success -> FranchiseLandingScreenResults(
                data = result.content,
                onItemClick = onItemClick,
                enabled = enabled,
                screenLayout = screenLayout,
                player = player,
                videoPlayerViewModel = videoPlayerViewModel,
                playbackConfig = playbackConfig,
                reelVideoPlayerViewModel = reelVideoPlayerViewModel,
                initiallyMuted = initiallyMuted,
                onResume = onResume,
                onRecipeClick = onRecipeClick,
                onVideoClick = onVideoClick,
                onCollectionClick = onCollectionClick,
                onShareClick = onShareClick,
                onSaveClick = onSaveClick,
                onUnsaveClick = onUnsaveClick,
                onBack = onBack,
                onImpression = onImpression,
                onVideoPlay = onVideoPlay,
                onNewsletterSignup = onNewsletterSignup,
                onSnackbarDismiss = onSnackbarDismiss,
            )
        }
    }
}

@Composable
fun FranchiseError() {
    // The error state draws nothing but a full-size tagged box.
    Box(modifier = Modifier.fillMaxSize().testTag("Franchise.Error"))
}

@Composable
fun FranchiseLoading() {
    Column(
        modifier = Modifier.fillMaxSize().testTag("Franchise.Loading"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The text is resolved during composition and handed to the accessibilityAnnouncement
        // modifier on the spinner.
        val loadingAnnouncement = stringResource(R.string.loading_announcement)
        CircularProgressIndicator(
            modifier = Modifier.accessibilityAnnouncement(loadingAnnouncement),
            color = appColors.accent,
        )
    }
}

/**
 * When a caller omits itemTracker, Kotlin evaluates the DefaultItemTracker() default on every
 * call, and that value is one of the remember keys below.
 */
@Composable
fun FranchiseLandingScreenResults(
    data: FranchiseContent,
    onItemClick: (Any?, Any?) -> Unit,
    enabled: Boolean,
    screenLayout: ScreenLayout,
    player: ExoPlayer,
    videoPlayerViewModel: VideoPlayerViewModel,
    playbackConfig: PlaybackConfig,
    reelVideoPlayerViewModel: ReelVideoPlayerViewModel,
    initiallyMuted: Boolean,
    itemTracker: ItemTracker = DefaultItemTracker(),
    onResume: () -> Unit,
    onRecipeClick: (Any?) -> Unit,
    onVideoClick: (Any?) -> Unit,
    onCollectionClick: (Any?) -> Unit,
    onShareClick: (Any?) -> Unit,
    onSaveClick: (Any?) -> Unit,
    onUnsaveClick: (Any?) -> Unit,
    onBack: () -> Unit,
    onImpression: (Any?) -> Unit,
    onVideoPlay: (Any?) -> Unit,
    onNewsletterSignup: () -> Unit,
    onSnackbarDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Screen height in dp as a float, for example 800f; it is passed to the list content and is a
    // remember key.
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Seeded once from initiallyMuted; with no key, later changes to that parameter are ignored.
    val muted = remember { mutableStateOf(initiallyMuted) }
    // Seeded from the playback state on first composition. The effect below copies later changes
    // to playback.state into this holder.
    val playbackState = remember { mutableStateOf(reelVideoPlayerViewModel.playback.state.value) }
    // Keyed on the view model, so a new view model restarts collection; the coroutine is cancelled
    // when this leaves composition.
    LaunchedEffect(reelVideoPlayerViewModel) {
        reelVideoPlayerViewModel.playback.state.collect { playbackState.value = it }
    }
    // Set only by the effect keyed on videoPlayerStates below.
    val videosReady = remember { mutableStateOf(false) }
    // Maps each reel player state to its list of video player states
    val videoPlayerStates = object : Flow<List<*>> {
        // Subscribes to the reel view model's state and wraps the downstream collector, so every
        // emission is unwrapped before it reaches collectAsState.
        override suspend fun collect(collector: FlowCollector<List<*>>) {
            reelVideoPlayerViewModel.state.collect(FranchiseResultsCollector(collector))
        }
    }.collectAsState(emptyList())
    // Holds 0f until the effect below runs after the first composition, so anything reading it in
    // the first frame sees 0f.
    val screenDensity = remember { mutableFloatStateOf(0f) }
    // A remember key, so every new reel state rebuilds the list content lambda.
    val reelState = reelVideoPlayerViewModel.state.collectAsState()

    // The Unit key makes this run once each time the function enters composition.
    LaunchedEffect(Unit) {
        screenDensity.floatValue = context.resources.displayMetrics.density
    }
    // Re-run whenever the emitted list changes; for example an emission of an empty list gives
    // false, and one with two states gives true.
    LaunchedEffect(videoPlayerStates.value) {
        videosReady.value = videoPlayerStates.value.isNotEmpty()
    }
    // A lifecycle that is already resumed sends ON_RESUME to a newly added observer, so onResume
    // also fires on first composition in that case.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onResume()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the owner changes or the screen leaves composition stops
        // callbacks into a stale onResume.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val signupSnackbarText = stringResource(R.string.nl_signup_snackbar_text)
    val signupStatusFlow = data.signupPrompt?.status
    // With no signup prompt nothing is collected and signupStatus stays null; otherwise the status
    // is collected only while the lifecycle is at least STARTED.
    val signupStatusState = if (signupStatusFlow == null) null else signupStatusFlow.collectAsStateWithLifecycle()
    val signupStatus = signupStatusState?.value

    // The lambda is rebuilt when any key changes; playbackState, screenDensity, videosReady and
    // muted are left out of the keys and passed as holders instead.
    val listContent = remember(
        onItemClick, data, onSaveClick, onUnsaveClick, onShareClick, signupStatus, onImpression, onVideoPlay,
        signupSnackbarText, onNewsletterSignup, onSnackbarDismiss, onCollectionClick, itemTracker, reelState,
        onRecipeClick, enabled, screenLayout, screenHeight, onVideoClick, videoPlayerViewModel, playbackConfig,
        player, onBack,
    ) {
        // The arguments are positional and in a different order from the remember keys, so they
        // must match FranchiseResultsListContent's parameter order exactly.
        FranchiseResultsListContent(
            data, signupStatus, onItemClick, onSaveClick, onUnsaveClick, onShareClick, onImpression, onVideoPlay,
            signupSnackbarText, onNewsletterSignup, onSnackbarDismiss, onCollectionClick, onRecipeClick,
            playbackState, enabled, screenLayout, screenHeight, videoPlayerViewModel, onVideoClick, playbackConfig,
            player, onBack, screenDensity, itemTracker, reelState, videosReady, muted,
        )
    }
    // A horizontal list whose items are 32dp apart and centered when they do not fill the width,
    // with 20dp of bottom padding.
    LazyRow(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(32.dp, Alignment.CenterHorizontally),
        content = listContent,
    )
}
