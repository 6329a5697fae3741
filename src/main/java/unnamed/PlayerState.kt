package unnamed

/**
 * Marker for the immutable state a screen or player exposes (the S of the MVI view models).
 */
interface PlayerState
