package unnamed

/**
 * Marker for the actions a screen's view model takes (the A of the MVI view models and fragments).
 */
interface ViewAction
