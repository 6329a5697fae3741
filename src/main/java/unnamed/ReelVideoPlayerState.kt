package unnamed

/**
 * Immutable screen snapshot; equality compares all twelve fields, so any change makes a new state.
 */
data class ReelVideoPlayerState(
    val videoPlayerStates: List<Any?>,
    val snackbarAction: RecipeScaleState?,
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
