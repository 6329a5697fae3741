/*
 * Declares the closed set of player events a view model can receive as ViewAction values, each
 * subtype carrying only the data that event needs. Because the class is sealed, a when over
 * PlayerAction can be checked for exhaustiveness.
 */
package com.peltador.cooking.features.videos.viewmodel.player

import com.peltador.cooking.features.videos.util.VideoPlayerType
import unnamed.VideoPlayerState
import unnamed.VideoProgressState
import unnamed.ViewAction

internal sealed class PlayerAction : ViewAction {

    data class SetInitialState(
        val initialState: VideoPlayerState,
        val progressState: VideoProgressState
    ) :
        PlayerAction()

    /**
     * A plain class rather than an object, so two instances never compare equal and each dispatch
     * is a distinct value.
     */
    class Initial : PlayerAction()

    /**
     * Called with no argument, this means not loading.
     */
    data class SetVideoLoading(val isLoading: Boolean = false) : PlayerAction()

    data object SetVideoHasPlayedInitially : PlayerAction()

    data class UpdateSystemVolume(val volume: Float) : PlayerAction()

    data class UpdatePixelValue(val density: Float) : PlayerAction()

    /**
     * Positions here and below are milliseconds held as Long.
     */
    data class SetExoPlayerProgress(val currentTimeInMilis: Long) : PlayerAction()

    data class VideoPlayingProgress(val currentTimeInMilis: Long) : PlayerAction()

    data class UpdateHasClosedCaptions(val hasClosedCaptions: Boolean) : PlayerAction()

    data class UpdateVideoPlayerType(val videoPlayerType: VideoPlayerType) : PlayerAction()

    data class PlayPause(val play: Boolean) : PlayerAction()
    data class Autoplay(val autoplay: Boolean) : PlayerAction()

    data class MuteUnMute(val muted: Boolean) : PlayerAction()

    data class ShowHideControllers(val showOrHide: Boolean) : PlayerAction()

    data class ShowHidePIPControllers(val show: Boolean) : PlayerAction()

    data class EnableDisableClosedCaptions(val isEnabled: Boolean) : PlayerAction()

    /**
     * Data objects are singletons with value-style equality and a readable toString.
     */
    data object FullScreen : PlayerAction()

    data object InternalPIP : PlayerAction()

    data object ExternalPIP : PlayerAction()

    data class Close(val currentTimeInMilis: Long) : PlayerAction()

    /**
     * Like Initial, compared by identity only.
     */
    class Dispose : PlayerAction()

    data class SetPIPBottomThreshold(val bottomThreshold: Float) : PlayerAction()

    data class SetIsPIPValue(val isPIP: Boolean) : PlayerAction()

    data class SetPIPOffset(val bottomOffset: Float, val endOffset: Float) : PlayerAction()
}
