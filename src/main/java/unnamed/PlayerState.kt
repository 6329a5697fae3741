package unnamed

/**
 * Marker for the immutable state a screen or player exposes (the S of the MVI view models).
 */
interface PlayerState {
    /** Whether the screen shows its video player; a state with no player shows none. */
    val isShowVideoPlayer: Boolean get() = false
}
