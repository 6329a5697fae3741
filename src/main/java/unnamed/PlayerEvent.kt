package unnamed

/**
 * One-off events VideoPlayerViewModel sends to its screen.
 */
sealed class PlayerEvent {
    data class Duration(val position: Long) : PlayerEvent()
    data class OpenShare(val video: PlayerConfig) : PlayerEvent()
}
