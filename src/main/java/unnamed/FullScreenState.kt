package unnamed

/** Whether a comment is open full screen over the search results. */
data class FullScreenState(val isFullScreen: Boolean = false)
