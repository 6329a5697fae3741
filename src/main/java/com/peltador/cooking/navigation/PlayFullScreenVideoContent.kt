/*
 * Shows a video player inside the home activity and connects its callbacks to window changes and
 * event reporting. The class only holds constructor values. Invoking it as a composable first
 * works out a picture-in-picture bottom threshold and sends it once to the activity's video player
 * view model. It then collects that view model's player state and effect flows and passes them,
 * with the ExoPlayer, to VideoPlayer. Full-screen callbacks switch the bottom navigation and
 * orientation, and playback or control events are each reported through videoEventSender with a
 * fixed event name and the "native player" tag.
 */
package com.peltador.cooking.navigation

import android.app.PictureInPictureParams
import android.content.pm.ActivityInfo
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.features.videos.ui.player.VideoPlayer
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerAction
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerEffect
import unnamed.VideoPlayerState

/**
 * bottomNavBarHeight is added to the raw value of a Dp sum, so it has to be in dp for the
 * threshold to mean anything. state supplies only the player height used in that sum.
 */
internal class PlayFullScreenVideoContent(
    private val bottomNavBarHeight: Float,
    private val state: VideoPlayerState,
    private val activity: HomeActivity,
    private val exoPlayer: ExoPlayer,
) {
    /**
     * The threshold is the float value of the nav-bar bottom inset plus medium spacing plus player
     * height, plus bottomNavBarHeight. For example, insets of 24dp, spacing of 16dp, a 200dp
     * player and a bar height of 56 give 296.
     */
    @Composable
    operator fun invoke() {
        // Calculate the real height for pip
        val pipBottomThreshold = bottomNavBarHeight +
            (WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() +
                spacing().medium() + state.playerHeight()).value

        // Everything below is recomposed on each state or effect emission, but the LaunchedEffect
        // below is not relaunched by those recompositions.
        MaterialTheme {
            // Keyed on Unit, this runs once each time the content enters composition, so the view
            // model keeps the threshold computed on that first pass.
            LaunchedEffect(Unit) {
                activity.videoPlayerViewModel.submitAction(
                    VideoPlayerAction.PipBottomThreshold(
                        pipBottomThreshold
                    )
                )
            }

            // Fills the screen and pins the player to the top-start corner.
            Box(
                modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
            ) {
                // Using the view model as the receiver lets playerState(), effects() and
                // ::submitAction resolve against it.
                activity.videoPlayerViewModel.run {
                    // Each new player state recomposes VideoPlayer with the latest value.
                    val videoState by playerState().collectAsState()
                    // Until the effects flow emits, VideoPlayer gets an Initial effect built from
                    // the current player state's initialEffectValue, so it never starts without an
                    // effect.
                    val videoPlayerEffect by effects().collectAsState(
                        VideoPlayerEffect.Initial(
                            playerState().collectAsState().value.initialEffectValue()
                        )
                    )
                    // Entering full screen calls enterFullScreen, hides the bottom navigation and
                    // releases the orientation lock. Exiting shows the navigation again, forces
                    // portrait and calls showMainContent. Scrubbing ignores the reported position
                    // and only calls exitFullScreen. The analytics callbacks differ only in their
                    // event name.
                    VideoPlayer(
                        playerState = videoState,
                        exoPlayer = exoPlayer,
                        videoPlayerEffect = videoPlayerEffect,
                        submitAction = ::submitAction,
                        onEnterPictureInPicture = { params: PictureInPictureParams ->
                            activity.enterPictureInPictureMode(params)
                        },
                        onExitFullScreenCallback = {
                            activity.binding.bottomNavigation.visibility = View.VISIBLE
                            activity.requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            activity.showMainContent()
                        },
                        onEnterFullScreenCallback = {
                            activity.enterFullScreen()
                            activity.binding.bottomNavigation.visibility = View.GONE
                            activity.requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        },
                        onVideo25PercentConsumed = { time: Long, title: String ->
                            activity.videoEventSender().d(
                                "percent-25-consumed", title, time, "native player"
                            )
                        },
                        onVideo50PercentConsumed = { time: Long, title: String ->
                            activity.videoEventSender().d(
                                "percent-50-consumed", title, time, "native player"
                            )
                        },
                        onVideo75PercentConsumed = { time: Long, title: String ->
                            activity.videoEventSender().d(
                                "percent-75-consumed", title, time, "native player"
                            )
                        },
                        onVideoCompleted = { time: Long, title: String ->
                            activity.videoEventSender().d(
                                "media-complete", title, time, "native player"
                            )
                        },
                        onVideoPlay = { time: Long, title: String ->
                            activity.videoEventSender().d(
                                "user-play", title, time, "native player"
                            )
                        },
                        onVideoPause = { time: Long, title: String ->
                            activity.videoEventSender()
                                .d("pause", title, time, "native player")
                        },
                        onVideoMuted = { time: Long, title: String ->
                            activity.videoEventSender()
                                .d("mute", title, time, "native player")
                        },
                        onVideoUnMuted = { time: Long, title: String ->
                            activity.videoEventSender()
                                .d("unmute", title, time, "native player")
                        },
                        onVideoCaptionTouched = { time: Long, title: String ->
                            activity.videoEventSender().d(
                                "captions", title, time, "native player"
                            )
                        },
                        onPictureInPictureTouched = { time: Long, title: String ->
                            activity.videoEventSender().d(
                                "picture-in-picture", title, time, "native player"
                            )
                        },
                        onVideoScrubbed = { _: Long ->
                            activity.exitFullScreen()
                        },
                    )
                }
            }
        }
    }
}
