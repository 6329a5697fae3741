/*
 * Defines the closed set of actions for the reel video player screen, each a ViewAction that
 * carries only the values one change needs. The class is sealed, so a `when` expression over
 * ReelPlayerAction can cover every case without an else branch, and adding a subclass breaks such
 * expressions until the new case is handled.
 */
package com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer

import unnamed.SaveState
import unnamed.ViewAction
import unnamed.VideoPlayerState
import unnamed.VideoProgressState

sealed class ReelPlayerAction : ViewAction {
    /**
     * A plain class rather than a data class or object, so two EmptyAction instances are never
     * equal; equality is by identity.
     */
    class EmptyAction : ReelPlayerAction()
    /**
     * reelsShown defaults to true when omitted. index, currentTimeInMilis and progress are the
     * same fields UpdateProgress carries.
     */
    data class SetupReelVideos(
        val videoPlayerStates: List<VideoPlayerState>,
        val videoProgressStates: List<VideoProgressState>,
        val index: Int,
        val currentTimeInMilis: Long,
        val progress: Float,
        val initialPage: Int,
        val reelsShown: Boolean = true
    ) : ReelPlayerAction()

    data class UpdatePaused(
        val index: Int,
        val isPlaying: Boolean
    ) : ReelPlayerAction()

    data class UpdateProgress(
        val index: Int,
        val currentTimeInMilis: Long,
        val progress: Float
    ) : ReelPlayerAction()

    data class SetIsShowRatingInfo(
        val isShowRatingInfo: Boolean = false
    ) : ReelPlayerAction()

    /**
     * Requires an ArrayList, not any List; as a data class, equality compares list contents
     * element by element.
     */
    data class UpdateVideoState(
        val videoStates: ArrayList<VideoPlayerState>
    ) : ReelPlayerAction()

    data class UpdateVideoProgressStates(
        val videoStates: ArrayList<VideoProgressState>
    ) : ReelPlayerAction()

    data class UpdateClosedCaptionsOn(
        val index: Int,
        val closedCaptionsOn: Boolean
    ) : ReelPlayerAction()

    data class UpdateMutedUnmuted(
        val index: Int,
        val isMuted: Boolean
    ) : ReelPlayerAction()

    /**
     * Carries no index, unlike UpdateCurrentVolume, which names one entry by index.
     */
    data class SetSystemVolume(
        val volume: Float
    ) : ReelPlayerAction()

    data class UpdateCurrentVolume(
        val index: Int,
        val volume: Float
    ) : ReelPlayerAction()

    /**
     * The SaveState is nullable, so null is a valid payload.
     */
    data class UpdateSnackbarAction(
        val snackbarAction: SaveState?
    ) : ReelPlayerAction()

    data class UpdateReelsShown(
        val reelsShown: Boolean
    ) : ReelPlayerAction()

    data class UpdateCanShowReel(
        val canShowReel: Boolean
    ) : ReelPlayerAction()

    data class SetIsReelsContainerVisible(
        val isContainerVisible: Boolean
    ) : ReelPlayerAction()

    /**
     * A data object is a single instance whose toString is its bare name.
     */
    data object ResetShouldShowOnboarding : ReelPlayerAction()

    data class SetInitialPage(
        val initialPage: Int
    ) : ReelPlayerAction()
}
