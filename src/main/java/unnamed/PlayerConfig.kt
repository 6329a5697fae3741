package unnamed

import com.peltador.cooking.features.videos.util.VideoPlayerType

/**
 * The video player's screen state: which video plays (mediaId), how the player is laid out
 * (type, sizes, picture-in-picture offset and scale) and what its controls show.
 */
data class PlayerConfig(
    val mediaId: String = "",
    val isLoading: Boolean = true,
    val error: Error = Error(),
    val videoPlayerType: VideoPlayerType = VideoPlayerType.VIDEO_IN_CAROUSEL,
    val isPlaying: Boolean = false,
    val isMuted: Boolean = false,
    val volume: Float = 0f,
    val isBuffering: Boolean = false,
    val isSeeking: Boolean = false,
    val isEnded: Boolean = false,
    val isVisible: Boolean = false,
    val isPictureInPicture: Boolean = false,
    val controlsVisible: Boolean = false,
    val showOverlay: Boolean = true,
    val captionsEnabled: Boolean = true,
    val hidePip: Boolean = false,
    val aspectRatio: Float = 16f / 9f,
    val playerWidth: Float = 0f,
    val playerHeight: Float = 0f,
    val fullScreenWidth: Float = 0f,
    val fullScreenHeight: Float = 0f,
    val pipWidth: Float = 0f,
    val pipHeight: Float = 0f,
    val pipOffsetX: Float = 0f,
    val pipOffsetY: Float = 0f,
    val pipScale: Float = 1f,
) : PlayerState
