/*
 * Connects a featured video player to the host lifecycle, to Compose offset animations and to
 * player effects. createLifecycleObserver decides once whether picture-in-picture is allowed, then
 * returns an observer that passes every lifecycle event to onLifecycleEvent. On a pause that is
 * allowed, the observer snaps the offsets to zero, hides the controls, builds picture-in-picture
 * params from the video size and submits EnteredPip. applyPlayerMode moves the player to its
 * stored PiP position or requests full screen, depending on the player type. handleEffect sends
 * seek effects to ExoPlayer and the Back effect to the back callback.
 */
package com.peltador.cooking.features.videos.helpers

import android.app.PictureInPictureParams
import android.util.Rational
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEffect
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.FeaturedVideoState
import unnamed.OffsetsHelper
import unnamed.ViewHelper

class ViewHelperImpl : ViewHelper {

    override fun createLifecycleObserver(
        videoPlayerState: FeaturedVideoState,
        coroutineScope: CoroutineScope,
        offsetX: Animatable<Float, AnimationVector1D>,
        offsetY: Animatable<Float, AnimationVector1D>,
        playerView: PlayerView,
        onEnterPictureInPictureMode: ((PictureInPictureParams) -> Unit)?,
        submitAction: ((PlayerAction) -> Unit)?,
        appPaused: (() -> Unit)?,
        appResumed: (() -> Unit)?
    ): LifecycleEventObserver {
        // This is evaluated once, when the observer is built, and captured as a plain Boolean, so
        // later state changes do not affect it. For example, with PiP enabled and an INLINE type
        // it stays false for the observer's whole life.
        val shouldEnterPipResult =
            videoPlayerState.isPipEnabled() && (videoPlayerState.playerType() == VideoPlayerType.FULL_SCREEN || videoPlayerState.playerType() == VideoPlayerType.PIP)
        return LifecycleEventObserver { source, event ->
            onLifecycleEvent(
                appPaused = appPaused,
                shouldEnterPipResult = shouldEnterPipResult,
                coroutineScope = coroutineScope,
                videoPlayerState = videoPlayerState,
                playerView = playerView,
                onEnterPictureInPictureMode = onEnterPictureInPictureMode,
                submitAction = submitAction,
                appResumed = appResumed,
                offsetX = offsetX,
                offsetY = offsetY,
                source = source,
                event = event
            )
        }
    }

    override fun applyPlayerMode(
        coroutineScope: CoroutineScope,
        videoPlayerState: FeaturedVideoState,
        density: Float,
        offsetX: Animatable<Float, AnimationVector1D>,
        offsetY: Animatable<Float, AnimationVector1D>,
        onGoToPIP: (() -> Unit)?,
        onGoToFullScreen: (() -> Unit)?,
        offsetsHelper: OffsetsHelper
    ) {
        // There is no else branch, so every other player type leaves the offsets unchanged and
        // invokes neither callback.
        when {
            videoPlayerState.playerType() == VideoPlayerType.PIP -> {
                // The targets are the stored PiP offsets; onGoToPIP runs once this call returns.
                offsetsHelper.animateToOffsets(
                    coroutineScope,
                    videoPlayerState.pipOffsetX(),
                    videoPlayerState.pipOffsetY(),
                    offsetX,
                    offsetY
                )
                onGoToPIP?.invoke()
            }
            videoPlayerState.playerType() == VideoPlayerType.FULL_SCREEN -> onGoToFullScreen?.invoke()
        }
    }

    override fun handleEffect(
        effect: PlayerEffect,
        exoPlayer: ExoPlayer,
        submitAction: ((PlayerAction) -> Unit)?,
        onBackPressed: ((Long) -> Unit)?
    ) {
        // Seek and SeekTo move the player in the same way. Back leaves the player alone and hands
        // the position to onBackPressed, so a null callback makes Back a no-op.
        when (effect) {
            is PlayerEffect.Seek -> exoPlayer.seekTo(effect.positionMs())
            is PlayerEffect.Back -> onBackPressed?.invoke(effect.positionMs())
            is PlayerEffect.SeekTo -> exoPlayer.seekTo(effect.positionMs())
        }
    }

    /**
     * On pause, notifies [appPaused] and, when allowed, resets the offsets and enters
     * picture-in-picture with the video's aspect ratio. On resume, notifies [appResumed].
     */
    private fun onLifecycleEvent(
        appPaused: (() -> Unit)?,
        shouldEnterPipResult: Boolean,
        coroutineScope: CoroutineScope,
        videoPlayerState: FeaturedVideoState,
        playerView: PlayerView,
        onEnterPictureInPictureMode: ((PictureInPictureParams) -> Unit)?,
        submitAction: ((PlayerAction) -> Unit)?,
        appResumed: (() -> Unit)?,
        offsetX: Animatable<Float, AnimationVector1D>,
        offsetY: Animatable<Float, AnimationVector1D>,
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Events other than pause and resume fall through with no effect.
        when {
            event == Lifecycle.Event.ON_PAUSE -> {
                // This runs before the PiP check, so it fires on every pause, whether or not PiP
                // follows.
                appPaused?.invoke()
                val shouldEnterPip = shouldEnterPipResult
                if (shouldEnterPip) {
                    // tween(0) makes each snap instant. The two snaps run one after the other
                    // inside the launched coroutine, but the code below does not wait for them.
                    coroutineScope.launch {
                        offsetX.animateTo(0f, tween(0))
                        offsetY.animateTo(0f, tween(0))
                    }
                    // Both dimensions are rounded separately, so 1920.4 by 1080.6 gives a ratio of
                    // 1920/1081.
                    val aspectRatio =
                        Rational(
                            videoPlayerState.videoWidth().roundToInt(),
                            videoPlayerState.videoHeight().roundToInt()
                        )
                    playerView.hideController()
                    val params = PictureInPictureParams.Builder()
                        .setAspectRatio(aspectRatio)
                    // The params are built only when a callback exists. EnteredPip is still
                    // submitted below even when this callback is null.
                    onEnterPictureInPictureMode?.let {
                        it(params.build())
                    }
                    submitAction?.let {
                        it(PlayerAction.EnteredPip)
                    }
                }
            }
            event == Lifecycle.Event.ON_RESUME -> {
                appResumed?.invoke()
            }
        }
    }
}
