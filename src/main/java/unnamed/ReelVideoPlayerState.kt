/*
 * Bundles reel player screen state: per-video player states, snackbar action, visibility, mute,
 * caption and onboarding flags, start page, volume and error.
 */
package unnamed

data class ReelVideoPlayerState(
    val videoPlayerStates: List<VideoPlayerState>,
    val snackbarAction: SaveState?,
    val isReelShown: Boolean,
    val isReelsContainerVisible: Boolean,
    val canShowReel: Boolean,
    val muted: Boolean,
    val shouldShowOnboarding: Boolean,
    val isClosedCaptionsOn: Boolean,
    val initialPage: Int,
    val systemVolume: Float,
    val error: Error,
    val isShowRatingInfo: Boolean
) : ShareSheetModel
