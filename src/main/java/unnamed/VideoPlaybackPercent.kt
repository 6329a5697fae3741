/*
 * A video event that reports a playback percentage.
 */
package unnamed

data class VideoPlaybackPercent(
    val pos: String,
    val pageType: String?,
    val creativeId: String?,
    val lineItemId: String?,
    val playbackPercent: Int,
    val extras: Map<String, String>?
) : BaseVideoEvent()
