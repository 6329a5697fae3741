/*
 * Turns player UI events into playback changes for different player types. handleClick picks an
 * action by player type and reports control visibility through the callbacks. setPlaybackSpeed
 * switches the track selector between two selection modes. handlePlaying finds the current config
 * and progress, matches the engine's playback request to shouldPlay, then reports the position on
 * a timer. Every method casts the ExoPlayer to PlayerEngine, so callers must pass a player of that
 * type.
 */
package com.peltador.cooking.features.videos.helpers

import androidx.media3.exoplayer.ExoPlayer
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel
import kotlinx.coroutines.delay
import unnamed.ControlAction
import unnamed.ControlsHelper
import unnamed.PlaybackPositionEvent
import unnamed.PlaybackProgress
import unnamed.PlayerConfig
import unnamed.PlayerEngine
import unnamed.ReelsState
import unnamed.ScopeLaunch
import unnamed.SelectionParameters
import unnamed.SelectionParametersBuilder
import unnamed.ShowControlEvent
import unnamed.WorkScope

internal class ControlsHelperImpl : ControlsHelper {
    override fun handleClick(
        playerConfig: PlayerConfig,
        player: ExoPlayer,
        onShowControl: ControlAction,
        scope: WorkScope,
        onShowBackHandler: Function1<ShowControlEvent, Unit>?
    ) {
        // Only the featured type toggles playback on click. Types other than featured, full screen
        // and PIP clear the playback request before showing controls.
        when (playerConfig.playerType) {
            VideoPlayerType.VIDEO_FEATURED -> {
                // On the featured player, a pending playback request is cancelled and the handler
                // gets false; with no request pending, one is made and the handler gets true.
                if ((player as PlayerEngine).isPlaybackRequested()) {
                    onShowBackHandler?.invoke(ShowControlEvent(false))
                    player.setPlaybackRequested(false)
                } else {
                    onShowBackHandler?.invoke(ShowControlEvent(true))
                    player.setPlaybackRequested(true)
                }
            }
            VideoPlayerType.FULL_SCREEN, VideoPlayerType.PIP -> {
                if (playerConfig.playerType == VideoPlayerType.PIP) {
                    // PIP does not show controls; it sends shouldPlay to the handler from a
                    // coroutine launched on the given scope.
                    ScopeLaunch.launch(
                        scope, null, null, { onShowBackHandler?.invoke(ShowControlEvent(playerConfig.shouldPlay)) }, 3
                    )
                } else {
                    onShowControl.invoke()
                }
            }
            else -> {
                (player as PlayerEngine).setPlaybackRequested(false)
                onShowControl.invoke()
            }
        }
    }

    override fun setPlaybackSpeed(isFastForward: Boolean, playerType: VideoPlayerType, player: ExoPlayer) {
        val playerImpl = player as PlayerEngine
        playerImpl.verifyThread()
        val audioComponent = playerImpl.trackSelector
        if (isFastForward) {
            // The builder starts from the current parameters, so only selectionMode changes: fast
            // forward sets 2 and normal speed sets 1.
            val parametersBuilder = SelectionParametersBuilder(audioComponent.parameters())
            parametersBuilder.selectionMode = 2
            audioComponent.setParameters(SelectionParameters(parametersBuilder))
        } else {
            val parametersBuilder = SelectionParametersBuilder(audioComponent.parameters())
            parametersBuilder.selectionMode = 1
            audioComponent.setParameters(SelectionParameters(parametersBuilder))
        }
    }

    override suspend fun handlePlaying(
        viewModel: VideoPlayerViewModel?,
        reelViewModel: ReelVideoViewModel?,
        player: ExoPlayer,
        onPlayPositionChange: Function1<PlaybackPositionEvent, Unit>?,
        playerIndex: Int
    ) {
        // The player view model's config comes first, then the reel config at playerIndex, then a
        // default PlayerConfig. The progress below is chosen the same way, and both values are
        // read once when the call starts.
        val currentPlayerConfig = viewModel?.playerConfig?.flow?.value as PlayerConfig?
            ?: if (reelViewModel != null) {
                (reelViewModel.reelsConfig.flow.value as ReelsState).configs[playerIndex] as PlayerConfig
            } else {
                PlayerConfig()
            }

        val currentPlayerState = viewModel?.playerState?.flow?.value as PlaybackProgress?
            ?: if (reelViewModel != null) {
                (reelViewModel.playerStates.flow.value as List<*>)[playerIndex] as PlaybackProgress
            } else {
                PlaybackProgress()
            }

        with(player as PlayerEngine) {
            if (currentPlayerConfig.shouldPlay && !isPlaybackRequested()) {
                // A featured player starts only if autoPlay is set; other types start whenever
                // shouldPlay holds and no request is pending.
                if (currentPlayerConfig.playerType != VideoPlayerType.VIDEO_FEATURED || currentPlayerConfig.autoPlay) {
                    setPlaybackRequested(true)
                }
            } else if (!currentPlayerConfig.shouldPlay && isPlaybackRequested()) {
                // The request is cleared only when one is pending and playing is no longer wanted,
                // so a repeated call changes nothing.
                setPlaybackRequested(false)
            }
        }

        // Report the playback position every 500 ms while playing
        while (currentPlayerConfig.shouldPlay && currentPlayerState.position <= currentPlayerState.duration) {
            delay(500L)
            onPlayPositionChange?.invoke(PlaybackPositionEvent(player.playbackPosition()))
        }
    }
}
