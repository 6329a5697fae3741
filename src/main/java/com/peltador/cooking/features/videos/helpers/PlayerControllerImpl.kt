/*
 * Connects an ExoPlayer to the app's video player state and reports changes back as PlayerAction
 * values. It switches the track selector's mode and starts or pauses playback to match the state.
 * While playing, it sends the position every 500 ms. It also sets the volume from the player type
 * and mute flag, and routes taps by player type. The callbacks are nullable in most methods, so
 * actions are dropped when no callback is given.
 */
package com.peltador.cooking.features.videos.helpers

import androidx.media3.exoplayer.ExoPlayer
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel
import kotlinx.coroutines.delay
import unnamed.CoroutineContextHolder
import unnamed.PlayerCallback
import unnamed.PlayerControls
import unnamed.TrackSelectionPolicy
import unnamed.VideoPlayerState
import unnamed.VideoPlayerStateHolder
import unnamed.VideoProgressState
import unnamed.startCoroutineDefaults

class PlayerControllerImpl : PlayerControls {
    override fun createPlayerState(callback: (PlayerAction) -> Unit): VideoPlayerStateHolder {
        // The holder forwards every action it receives to the given callback unchanged.
        return VideoPlayerStateHolder { callback(it) }
    }

    override fun setTrackSelectionMode(
        includeVideoTracks: Boolean,
        videoPlayerType: VideoPlayerType,
        player: ExoPlayer
    ) {
        // Precondition: the player's trackSelector must be a TrackSelectionPolicy, otherwise the
        // cast throws ClassCastException.
        val speedBoost = player.trackSelector as TrackSelectionPolicy
        if (includeVideoTracks) {
            // The builder starts from the current parameters, so only trackSelectionMode changes:
            // 2 when video tracks are included, 1 otherwise.
            val builder = TrackSelectionPolicy.Parameters.Builder(speedBoost.parameters)
            builder.trackSelectionMode = 2
            speedBoost.parameters = TrackSelectionPolicy.Parameters(builder)
        } else {
            val builder = TrackSelectionPolicy.Parameters.Builder(speedBoost.parameters)
            builder.trackSelectionMode = 1
            speedBoost.parameters = TrackSelectionPolicy.Parameters(builder)
        }
    }

    override suspend fun handlePlaying(
        state: VideoPlayerViewModel?,
        reelVideoState: ReelVideoViewModel?,
        player: ExoPlayer,
        callback: ((PlayerAction) -> Unit)?,
        reelIndex: Int
    ) {
        // State is taken from the video view model if one is given. Otherwise it is the reel view
        // model's entry at reelIndex, and if neither yields one, a default state is used. Progress
        // is resolved the same way.
        val videoPlayerState: VideoPlayerState =
            state?.playerStateFlow?.value
                ?: reelVideoState?.stateFlow?.value?.videoPlayerStates?.get(reelIndex)
                ?: VideoPlayerState()
        val progressState =
            state?.progressStateFlow?.value ?: reelVideoState?.state?.value?.get(reelIndex)
            ?: VideoProgressState()

        when {
            videoPlayerState.playing && !player.isPlaying -> {
                // A featured video starts only when autoplay is set, while every other type starts
                // as soon as the state says playing.
                if (videoPlayerState.videoPlayerType != VideoPlayerType.VIDEO_FEATURED || videoPlayerState.autoplay) {
                    player.play()
                }
            }

            !videoPlayerState.playing && player.isPlaying -> {
                player.pause()
            }
        }
        // The loop condition reads the state and progress captured above. Each pass suspends 500
        // ms through delay, which is cancellable, and then reports the player's live position.
        while (videoPlayerState.playing && progressState.currentTimeInMilis <= progressState.totalTimeInMilis) {
            delay(500L)
            callback?.invoke(PlayerAction.VideoPlayingProgress(player.getCurrentPosition()))
        }
    }

    override fun applyVolume(videoPlayerState: VideoPlayerState, player: ExoPlayer) {
        val type = videoPlayerState.videoPlayerType
        // System volume is applied only to these four types when not muted. Any other type, or a
        // muted state, plays at 0.
        player.volume = if ((type == VideoPlayerType.FULL_SCREEN ||
                    type == VideoPlayerType.PIP ||
                    type == VideoPlayerType.VIDEO_FEATURED ||
                    type == VideoPlayerType.INLINE_PREPARATION_VIDEO) && !videoPlayerState.muted
        ) videoPlayerState.systemVolume else 0f
    }

    override fun handleClick(
        videoPlayerState: VideoPlayerState,
        player: ExoPlayer,
        onClick: PlayerCallback,
        uiScope: CoroutineContextHolder,
        callback: ((PlayerAction) -> Unit)?,
    ) {
        when (videoPlayerState.videoPlayerType) {
            // A featured tap toggles playback, reporting the new play flag through the callback
            // before the player itself changes.
            VideoPlayerType.VIDEO_FEATURED -> {
                if (player.isPlaying) {
                    callback?.invoke(
                        PlayerAction.PlayPause(
                            play = false
                        )
                    )
                    player.pause()
                } else {
                    callback?.invoke(
                        PlayerAction.PlayPause(
                            play = true
                        )
                    )
                    player.play()
                }
            }

            VideoPlayerType.FULL_SCREEN, VideoPlayerType.PIP -> {
                when (videoPlayerState.videoPlayerType) {
                    // Tapping the PIP player posts a switch to FULL_SCREEN on uiScope, while a
                    // FULL_SCREEN tap goes to onClick instead.
                    VideoPlayerType.PIP -> {
                        uiScope.startCoroutineDefaults {
                            callback?.invoke(PlayerAction.UpdateVideoPlayerType(type = VideoPlayerType.FULL_SCREEN))
                        }
                    }

                    else -> {
                        onClick.invoke()
                    }
                }
            }

            else -> {
                // For all remaining types, playback is paused before onClick runs.
                player.pause()
                onClick.invoke()
            }
        }
    }

    override fun reportPosition(
        callback: ((PlayerAction) -> Unit)?,
        currentPosition: Long,
        onPositionChange: (Long) -> Unit
    ) {
        // The switch to VIDEO_IN_CAROUSEL is always reported first, and only then is the position
        // handed to onPositionChange. With a null callback, only the position is passed on.
        callback?.invoke(PlayerAction.UpdateVideoPlayerType(type = VideoPlayerType.VIDEO_IN_CAROUSEL))
        onPositionChange(currentPosition)
    }

}
