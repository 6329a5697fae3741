package unnamed

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource

/** A screen that plays video: it builds the players and the HLS sources that its video views use. */
interface VideoPlayerHost {
    /** An HLS source for the url; [userAgent] names the app in the requests' user agent. */
    fun createMediaSource(context: Context, url: String, userAgent: String): HlsMediaSource

    fun createPlayer(
        context: Context,
        volume: Float,
        onPlayerError: ((Any?) -> Unit)?,
        onStateChanged: ((Any?) -> Unit)?,
    ): ExoPlayer

    /** A player at full volume with no callbacks. */
    fun buildPlayer(context: Context): ExoPlayer = createPlayer(context, 1f, null, null)
}
