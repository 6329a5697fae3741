package unnamed

import android.content.Context
import android.net.Uri
import android.os.StatFs
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import java.io.File

/**
 * Builds the players and the HLS sources for video; every source reads through one disk cache,
 * held in MediaCache.cache (released by the activity that owns it).
 */
@OptIn(UnstableApi::class)
class VideoPlayerHostDelegate : VideoPlayerHost {
    override fun createPlayer(
        context: Context,
        volume: Float,
        onPlayerError: ((Any?) -> Unit)?,
        onStateChanged: ((Any?) -> Unit)?,
    ): ExoPlayer {
        val player = ExoPlayer.Builder(context).build()
        player.volume = volume
        // A listener is attached only when at least one callback is given.
        if (onPlayerError != null || onStateChanged != null) {
            player.addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    onPlayerError?.invoke(error)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    onStateChanged?.invoke(playbackState)
                }
            })
        }
        return player
    }

    override fun createMediaSource(context: Context, url: String, userAgent: String): HlsMediaSource {
        // The cache is made on the first call and reused afterwards: 10% of the free space at that
        // call, kept between 50 MB and 500 MB.
        val cache = MediaCache.cache ?: run {
            val dir = File(context.cacheDir, "video_cache").apply { mkdir() }
            val stat = StatFs(dir.path)
            val size = (stat.blockSizeLong * stat.availableBlocksLong * 0.1).toLong().coerceIn(52_428_800L, 524_288_000L)
            SimpleCache(dir, LeastRecentlyUsedCacheEvictor(size), StandaloneDatabaseProvider(context)).also { MediaCache.cache = it }
        }
        // Every request made through this source carries this fixed header.
        val http = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(context, userAgent))
            .setDefaultRequestProperties(mapOf("X-Video-Media-Req-Type" to "cooking-android"))
        val cached = CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(http)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        val item = MediaItem.fromUri(Uri.parse(url))
        return HlsMediaSource.Factory(cached).createMediaSource(item)
    }
}
