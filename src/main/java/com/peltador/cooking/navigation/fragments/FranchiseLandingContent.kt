/*
 * Renders the franchise landing screen as a composable function object hosted by a ComposeView.
 * Each composition reads the current franchise UI state, the reel player's playing flag, the video
 * grid's playback position and the autoplay preference. It also works out the screen size in dp
 * from the view's display metrics. All of this goes to FranchiseLandingScreen, and user events
 * come back through callback objects bound to the fragment, the home activity and the audio
 * manager, or through method references on the view models.
 */
package com.peltador.cooking.navigation.fragments

import android.media.AudioManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.cooking.features.franchise.ui.FranchiseLandingScreen
import com.peltador.cooking.features.franchise.viewmodel.FranchiseViewModel
import com.peltador.cooking.navigation.home.HomeActivity
import unnamed.FranchiseFragmentAction
import unnamed.FranchiseFragmentBiCallback
import unnamed.FranchiseFragmentCallback
import unnamed.FranchiseUiState
import unnamed.HomeActivityCallback
import unnamed.InsetsRegistry
import unnamed.PlaybackPosition
import unnamed.TaggedAction
import unnamed.TaggedFlow
import unnamed.VideoAudioCallback
import unnamed.cookingTheme
import unnamed.currentScreenInfo
import unnamed.currentWindowInsets
import unnamed.resourceString

/**
 * Content of the franchise landing compose view.
 */
class FranchiseLandingContent(
    val composeView: ComposeView,
    val homeActivity: HomeActivity,
    val fragment: FranchiseLandingFragment,
    val uiState: State<FranchiseUiState>,
    val audioManager: AudioManager,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        cookingTheme().typography
        cookingTheme().typography
        InsetsRegistry.viewMap
        val systemBarInsets = currentWindowInsets().systemBarInsets
        val density = LocalDensity.current
        val metrics = composeView.resources.displayMetrics
        val dpPerPixel = metrics.density
        // Dividing pixels by density gives dp; for example, 1080 px at density 2.625 gives about
        // 411.4 dp.
        val widthDp = (metrics.widthPixels / dpPerPixel).dp
        val heightDp = (metrics.heightPixels / dpPerPixel).dp
        currentScreenInfo()

        // Screen height minus 40dp and the system bar inset
        val availableHeight = heightDp - 40.dp - with(density) { systemBarInsets.bottomInset(this).toDp() }

        // The initial value is false, so the screen treats the reel player as not playing until
        // the flow first emits.
        val playingState = TaggedFlow(homeActivity.reelVideoPlayerViewModel.state, 5).collectAsState(false)
        // A missing preference counts as autoplay on.
        val autoplayOn = fragment.sharedPreferences.getBoolean("is_autoplay_on", true)
        val privacyPolicyLink = resourceString(R.string.newsletter_privacy_policy_link)
        // Reading .value here subscribes this composition, so a new UI state or playing flag
        // triggers recomposition.
        val franchiseUiState = uiState.value
        val playing = playingState.value
        val videoHost = homeActivity.videoHost
        val player = fragment.exoPlayer()
        val videoGridViewModel = fragment.videoGridViewModel
        // Until the grid emits, the position is zero.
        val playbackState = videoGridViewModel.playbackState.collectAsState(PlaybackPosition(0L)).value
        val reelVideoPlayerViewModel = homeActivity.reelVideoPlayerViewModel
        // The remember keys keep each callback object the same across recompositions and rebuild
        // it only when one of its keys changes, such as a different fragment.
        FranchiseLandingScreen(
            franchiseUiState,
            remember(fragment) { FranchiseFragmentBiCallback(fragment, 0) },
            playing,
            videoHost,
            player,
            videoGridViewModel,
            playbackState,
            reelVideoPlayerViewModel,
            autoplayOn,
            remember(homeActivity) { HomeActivityCallback(homeActivity, 0) },
            homeActivity.reelVideoPlayerViewModel::submitAction,
            fragment.videoGridViewModel::submitAction,
            remember(fragment) { FranchiseFragmentCallback(fragment, 0) },
            remember(audioManager, widthDp, availableHeight, fragment) {
                // This callback is keyed on the derived width and available height, so it is
                // rebuilt when the screen size or bottom inset changes either value.
                VideoAudioCallback(audioManager, widthDp, availableHeight, fragment)
            },
            remember(fragment) { FranchiseFragmentCallback(fragment, 1) },
            remember(fragment) { FranchiseFragmentCallback(fragment, 2) },
            remember(fragment) { FranchiseFragmentAction(fragment, 0) },
            (fragment.viewModel as FranchiseViewModel)::subscribeToNewsletter,
            remember(fragment) { FranchiseFragmentCallback(fragment, 3) },
            fragment::openEmail,
            remember(fragment, privacyPolicyLink, composeView) {
                // Rebuilt when the privacy policy link string differs from the one it was built
                // with.
                TaggedAction(fragment, privacyPolicyLink, composeView, 9)
            },
        )
    }
}
