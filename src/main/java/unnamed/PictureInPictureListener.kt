package unnamed

/**
 * Told where playback stood when the system picture-in-picture window was closed.
 */
interface PictureInPictureListener {
    fun onPictureInPictureDismissed(positionMs: Long, mediaId: String, playbackInfo: VideoProgressState)
}
