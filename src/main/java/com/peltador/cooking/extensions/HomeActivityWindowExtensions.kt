package com.peltador.cooking.extensions

import android.content.pm.ActivityInfo
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.peltador.cooking.features.videos.util.VideoPlayerType
import unnamed.PlayerCommand
import unnamed.PlayerConfig
import unnamed.VideoPlayerState
import unnamed.VideoProgressState
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import com.peltador.cooking.R
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction
import com.peltador.cooking.navigation.home.HomeActivity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

fun HomeActivity.setLightStatusBars() {
    window.statusBarColor =
        getColor(R.color.white)
    window.navigationBarColor =
        getColor(R.color.white)
    // setDarkStatusBars passes false where this passes true.
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}

fun HomeActivity.setDarkStatusBars() {
    window.statusBarColor =
        getColor(R.color.black)
    window.navigationBarColor =
        getColor(R.color.black)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
}

fun HomeActivity.showSystemBars() {
    binding.fragmentContent.apply {
        visibility = View.VISIBLE
    }
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
}

fun HomeActivity.enterFullScreen() {
    binding.fragmentContent.apply {
        visibility = View.INVISIBLE
    }
    WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
}

fun HomeActivity.hideReelsPlayer() {
    binding.reelsVideoView.isVisible = false
    reelVideoViewModel.submitAction(ReelPlayerAction.SetIsReelsContainerVisible(false))
    setLightStatusBars()
}

fun HomeActivity.showReelsPlayer() {
    // The reels are dark, so the status bar icons turn light (the reverse of hideReelsPlayer).
    setDarkStatusBars()
    // setDarkStatusBars runs on every call, but the visibility action is submitted only when the
    // container actually changes to visible.
    if (!binding.reelsVideoView.isVisible) {
        binding.reelsVideoView.isVisible = true
        reelVideoViewModel.submitAction(ReelPlayerAction.SetIsReelsContainerVisible(true))
    }
}

fun HomeActivity.exitFullScreenVideo() {
    showSystemBars()
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    binding.fullScreenVideoView.disposeComposition()
    // This replaces the full-screen composable with empty content before the view is hidden.
    binding.fullScreenVideoView.setContent {}
    binding.fullScreenVideoView.isVisible = false
    binding.homeScreenBottomTabNavigation.isVisible = true
    // The player is read for the handoff before it is cleared. After player is set to null, this
    // block would be skipped.
    player?.let { activePlayer ->
        pictureInPictureListener?.onPictureInPictureDismissed(
            activePlayer.currentPosition,
            videoPlayerViewModel.readOnlyState.value.mediaId,
            videoPlayerViewModel.playbackState.value
        )
    }
    player?.release()
    player = null
}

/**
 * The inspiration tab's onboarding balloon, shown over the tab after a resume. It shows only while
 * the user has not seen it, the tab is on, no inspiration screen was shown, it was counted at most
 * four times and neither the privacy prompt nor the paywall sheet is up. A tap on the balloon opens
 * the tab and marks the balloon seen.
 */
fun HomeActivity.showInspirationOnboardingBalloon() {
    val preferences = cookingPreferences.store.sharedPreferences
    if (preferences.getBoolean("KEY_HAS_SEEN_INSPIRATION_ONBOARDING_BALLOON", false) ||
        !isInspirationTabEnabled() || inspirationScreenShown ||
        preferences.getInt("INSPIRATION_TAB_ONBOARDING_BALLOON_SHOWN_COUNT", 0) > 3 ||
        isPurrPromptPending() || isPaywallVisible
    ) {
        return
    }
    // Set before the anchor lookup, so a missing anchor still blocks later attempts.
    inspirationScreenShown = true
    val anchor = binding.homeScreenBottomTabNavigation.findViewById<View>(R.id.inspirationNavigation) ?: return
    anchor.doOnLayout { laidOut ->
        val balloon = paywallSheet ?: Balloon.Builder(this)
            .setText(getString(R.string.inspiration_tab_onboarding_balloon))
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setLifecycleOwner(this)
            .setOnBalloonClickListener {
                cookingPreferences.store.putBoolean("KEY_HAS_SEEN_INSPIRATION_ONBOARDING_BALLOON", true)
                binding.homeScreenBottomTabNavigation.selectedItemId = R.id.inspirationNavigation
            }
            .setDismissWhenClicked(true)
            .build()
            .also { paywallSheet = it }
        balloon.showAlignTop(laidOut)
    }
}

/**
 * Opens a video in the full-screen view over the home screen, from the position already reached
 * (for example in an inline card). The view model gets the video's state and the activity's player
 * plays the video's stream; close or back leaves through exitFullScreenVideo.
 */
fun HomeActivity.initFullScreenPlayer(
    videoPlayerState: VideoPlayerState,
    currentPosition: Long,
    isPlaying: Boolean
) {
    // While the full-screen view is visible, repeated calls do nothing.
    if (!binding.fullScreenVideoView.isVisible) {

        val state = videoPlayerState.copy(videoPlayerType = VideoPlayerType.FULL_SCREEN)
        // Progress is seeded with currentPosition so full-screen playback shows the time already
        // reached.
        videoPlayerViewModel.submitAction(
            PlayerCommand.Details(
                PlayerConfig(mediaId = state.videoId, videoPlayerType = VideoPlayerType.FULL_SCREEN, isPlaying = isPlaying, volume = state.systemVolume),
                VideoProgressState(currentTimeInMilis = currentPosition, totalTimeInMilis = state.totalTimeInMilis),
            )
        )

        // An existing player is reused and a new one is created only when none is held.
        if (player == null) player = createPlayer(this, state.systemVolume, null, null)
        player?.apply {
            volume = state.systemVolume
            setMediaSource(createMediaSource(this@initFullScreenPlayer, state.videoUrl, resources.getString(R.string.app_name)))
            prepare()
            seekTo(currentPosition)
            playWhenReady = true
        }
        val exoPlayer = player ?: return
        binding.homeScreenBottomTabNavigation.isVisible = false
        binding.fullScreenVideoView.isVisible = true
        enterFullScreen()
        binding.fullScreenVideoView.setContent { FullScreenVideoPlayer(state, exoPlayer) { exitFullScreenVideo() } }
    }
}

/** The full-screen player: the player's own view with its controls, the title and a close button; back closes it too. */
@Composable
private fun FullScreenVideoPlayer(state: VideoPlayerState, exoPlayer: ExoPlayer, onClose: () -> Unit) {
    BackHandler(onBack = onClose)
    Box(Modifier.fillMaxSize().background(Color.Black).testTag("FullScreenVideo")) {
        AndroidView(
            factory = { context -> PlayerView(context).apply { player = exoPlayer } },
            modifier = Modifier.fillMaxSize(),
        )
        Column(Modifier.align(Alignment.TopStart).padding(16.dp)) {
            Text(
                stringResource(R.string.close_video),
                Modifier.clickable(onClick = onClose).testTag("FullScreenVideo.Close"),
                color = Color.White,
            )
            Text(state.title.ifEmpty { state.recipeName }, color = Color.White)
        }
    }
}
