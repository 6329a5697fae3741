/*
 * Keeps the state of one video player and reacts to its commands. Each action first passes through
 * a single reducer that copies PlayerConfig into the state flow. A second switch then runs side
 * effects: it cancels or starts the picture-in-picture hide timer, emits one-off PlayerEvents, and
 * replaces or advances a separate VideoProgressState. Progress actions turn a millisecond position
 * into a fraction, a consumption bucket, and formatted elapsed and remaining text through the
 * delegated DurationFormatter. The two flows are exposed read-only as playbackState and eventFlow.
 */
package com.peltador.cooking.features.videos.viewmodel.player

import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.features.videos.util.VideoConsumptionThresholds
import com.peltador.cooking.features.videos.util.VideoPlayerType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DurationFormatter
import unnamed.DurationFormatterImpl
import unnamed.PlayerCommand
import unnamed.PlayerConfig
import unnamed.PlayerEvent
import unnamed.PictureInPictureChanged
import unnamed.PlayingChanged
import unnamed.VideoPlayerAction
import unnamed.VideoProgressState

class VideoPlayerViewModel: BaseViewModel<PlayerConfig, VideoPlayerAction>(PlayerConfig()), DurationFormatter by DurationFormatterImpl() {

    /**
     * Timer that resets hidePip after a delay; launchHidePIPJob starts a new one only when none is
     * active, and CancelHidePip or HidePip(false) cancel it.
     */
    private var hidePipJob: Job? = null

    private val mutablePlaybackState = MutableStateFlow(VideoProgressState())

    val playbackState = mutablePlaybackState.asStateFlow()

    /**
     * No replay is configured, so an event emitted while nothing collects eventFlow is not
     * delivered to later collectors.
     */
    private val events = MutableSharedFlow<PlayerEvent>()

    val eventFlow = events.asSharedFlow()

    override suspend fun processAction(action: VideoPlayerAction) = handleAction(action)

    /**
     * Failures are kept in the state as a new Error holding only the throwable's message, so the
     * cause and stack are not carried.
     */
    override fun onError(throwable: Throwable) {
        stateFlow.update {
            it.copy(error = Error(throwable.message))
        }
    }

    suspend fun handleAction(action: VideoPlayerAction) {
        // Compared by equality in both switches below, so the reducer and the timer cancellation
        // both react to CancelHidePip.
        val playCommand = PlayerCommand.CancelHidePip        // reduce state
        stateFlow.update {
            when (action) {
                PlayerCommand.FullScreen -> it.copy(
                    controlsVisible = false,
                    hidePip = false,
                    videoPlayerType = VideoPlayerType.FULL_SCREEN,
                    playerWidth = it.fullScreenWidth,
                    playerHeight = it.fullScreenHeight,
                )
                PlayerCommand.Pip -> it.copy(
                    videoPlayerType = VideoPlayerType.PIP,
                    playerWidth = it.pipWidth,
                    playerHeight = it.pipHeight,
                )
                // Same size and type as FullScreen, but controls and overlay keep their current
                // values.
                playCommand -> it.copy(
                    hidePip = false,
                    videoPlayerType = VideoPlayerType.FULL_SCREEN,
                    playerWidth = it.fullScreenWidth,
                    playerHeight = it.fullScreenHeight,
                )
                PlayerCommand.DismissOverlay -> it.copy(showOverlay = false)
                is PlayerCommand.PlayPause -> it.copy(isPlaying = action.play)
                is PlayerCommand.Mute -> it.copy(isMuted = action.muted)
                is PlayerCommand.ChangeType -> it.copy(videoPlayerType = action.type)
                is PlayerCommand.Controls -> it.copy(controlsVisible = action.visible)
                is PlayerCommand.Volume -> it.copy(volume = action.volume)
                is PlayerCommand.Buffering -> it.copy(isBuffering = action.buffering)
                is PlayerCommand.AspectRatio -> it.copy(aspectRatio = action.ratio)
                is PlayerCommand.HidePip -> it.copy(hidePip = action.hide)
                is PlayerCommand.Rendered -> it.copy(
                    controlsVisible = false,
                    // an inline preparation video shrinks to its miniature once rendered
                    videoPlayerType = if (it.videoPlayerType == VideoPlayerType.INLINE_PREPARATION_VIDEO) {
                        VideoPlayerType.PREPARATION_VIDEO_MINIATURE
                    } else {
                        it.videoPlayerType
                    },
                )
                is PlayerCommand.Share -> it
                is PlayerCommand.SeekEnd -> it.copy(isSeeking = false)
                is PlayerCommand.PipOffset -> it.copy(pipOffsetX = action.x, pipOffsetY = action.y)
                is PlayerCommand.PipScale -> it.copy(pipScale = action.scale)
                is PlayerCommand.Captions -> it.copy(captionsEnabled = action.enabled)
                is PlayerCommand.Ended -> it.copy(isEnded = action.ended)
                is PlayerCommand.Visibility -> it.copy(isVisible = action.visible)
                is PictureInPictureChanged -> it.copy(isPictureInPicture = action.isInPictureInPictureMode)
                is PlayingChanged -> it.copy(isPlaying = action.isPlaying)
                else -> it
            }
        }
        when {
            action == playCommand -> {
                hidePipJob?.let {
                    if (it.isActive) {
                        it.cancel()
                    }
                }
            }
            action is PlayerCommand.HidePip -> {
                // HidePip(true) has already set hidePip in the reducer; the timer later sets it
                // back to false, while HidePip(false) stops any pending timer.
                if ((action).hide) {
                    launchHidePIPJob()
                } else {
                    hidePipJob?.let {
                        if (it.isActive) {
                            it.cancel()
                        }
                    }
                }
            }
            action is PlayerCommand.Rendered -> {
                // Reports the total length held by the playback state at the moment of rendering.
                events.emit(PlayerEvent.Duration(mutablePlaybackState.value.totalTimeInMilis))
            }
            action is PlayerCommand.Share -> {
                events.emit(PlayerEvent.OpenShare(action.video))
            }
            action is PlayerCommand.Details -> {
                // The whole config is replaced by the one carried in the action, so fields set
                // earlier by other commands are lost unless that config holds them.
                stateFlow.update { action.config.copy(isLoading = false) }
                // The playback state is taken from the action only while remainingTime still reads
                // "-:--", so a later Details does not reset progress already tracked.
                if (mutablePlaybackState.value.remainingTime == "-:--") {
                    mutablePlaybackState.update { action.state.copy(remainingTime = format(action.state.totalTimeInMilis)) }
                }
            }
            action is PlayerCommand.Progress -> {
                mutablePlaybackState.update {
                    val VideoFractionFull = .95f
                    val VideoFractionThreeQuarter = .75f
                    val VideoFractionHalf = .5f
                    val VideoFractionQuarter = .25f
                    // Positions outside 0..totalTimeInMilis leave the state unchanged. Example: a
                    // total of 60000 and progress 30000 give fraction 0.5, which misses the
                    // quarter and half checks and lands on PERCENT_50, with the remaining text
                    // formatted from 30000. With a total of 0, only progress 0 passes, and 0/0
                    // gives NaN, which fails every comparison and lands on PERCENT_100.
                    if (action.progress <= playbackState.value.totalTimeInMilis && action.progress >= 0) {
                        val fraction = action.progress.toFloat() / playbackState.value.totalTimeInMilis
                        playbackState.value.copy(
                            videoConsumptionThreshold = when {
                                fraction < VideoFractionQuarter -> VideoConsumptionThresholds.PERCENT_ZERO
                                fraction < VideoFractionHalf -> VideoConsumptionThresholds.PERCENT_25
                                fraction < VideoFractionThreeQuarter -> VideoConsumptionThresholds.PERCENT_50
                                fraction < VideoFractionFull -> VideoConsumptionThresholds.PERCENT_75
                                else -> VideoConsumptionThresholds.PERCENT_100
                            },
                            elapsedTime = format(action.progress),
                            remainingTime = format(playbackState.value.totalTimeInMilis - action.progress),
                            currentTimeInMilis = action.progress,
                            progress = fraction,
                        )
                    } else playbackState.value
                }
            }
        }
    }

    /**
     * The early return keeps one timer at a time; a repeat HidePip(true) while waiting does not
     * restart the ten seconds.
     */
    private suspend fun launchHidePIPJob() {
        if (hidePipJob?.isActive == true) return
        hidePipJob = viewModelScope.launch {
            delay(10 * 1000L)
            stateFlow.update { it.copy(hidePip = false) }
        }
    }
}
