/*
 * Creates media3 players and cached HLS sources. createPlayer passes a RendererFactory, a builder
 * result configured with BufferPool2 and a TrackSelectionPolicy into the player builder, applies
 * the volume, and adds a PlayerEventListener when a callback exists. createHlsMediaSource builds
 * one static disk cache on first use, then wraps an HTTP source factory carrying the user agent
 * and a request-type header inside a cache-backed factory that produces the HLS source.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.StatFs;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import java.io.File;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class PlayerFactory implements MediaFactory {
    @Override
    public androidx.media3.exoplayer.e createPlayer(Context context, float volume, Function1 firstCallback, Function1 secondCallback) {
        RendererFactory rendererFactory = new RendererFactory(context);
        rendererFactory.configure();
        androidx.media3.exoplayer.d.a loadControlBuilder = new androidx.media3.exoplayer.d.a();
        loadControlBuilder.b(new BufferPool2());
        loadControlBuilder.c();
        androidx.media3.exoplayer.d loadControl = loadControlBuilder.a();
        TrackSelectionPolicy trackSelectionPolicy = new TrackSelectionPolicy(context);
        ExoPlayer.b playerBuilder = new ExoPlayer.b(context, rendererFactory);
        playerBuilder.b(loadControl);
        playerBuilder.c(trackSelectionPolicy);
        androidx.media3.exoplayer.e player = playerBuilder.a();
        player.K(volume);
        player.d(1);
        player.S(1);
        // Skipped only when both callbacks are null; the listener takes them in reverse order,
        // second callback first.
        if (!(firstCallback == null && secondCallback == null)) {
            player.B(new PlayerEventListener(secondCallback, firstCallback));
        }
        return player;
    }

    @Override
    public HlsMediaSource createHlsMediaSource(Context context, String url, String userAgent) {
        // Created once for the process; later calls reuse it, so their context does not affect the
        // cache.
        if (MediaCache.cache == null) {
            File file = new File(context.getCacheDir(), "video_cache");
            // The mkdir result is not checked, so an already existing directory is simply reused.
            file.mkdir();
            // Example: 4096-byte blocks with 100,000 free gives 409,600,000 bytes; 10% is
            // 40,960,000, which is raised to the 52,428,800 floor.
            StatFs statFs = new StatFs(file.getPath());
            // 10% of the free space, kept between 50 MB and 500 MB
            MediaCache.cache = new androidx.media3.datasource.cache.b(file, new CacheEvictor(RangesKt.coerceIn((long) (statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong() * 0.1), 52428800L, 524288000L)), new CacheDatabaseProvider(context));
        }
        // Sent on every request made through this source.
        Map headers = CapacityUtils.mapOf(new Pair("X-Video-Media-Req-Type", "cooking-android"));
        String resolvedUserAgent = TimeUtil.buildUserAgent(context, userAgent);
        Uri uri = Uri.parse(url);
        androidx.media3.datasource.c.a httpFactory = new androidx.media3.datasource.c.a();
        httpFactory.c(resolvedUserAgent);
        httpFactory.b(headers);
        androidx.media3.datasource.cache.a.a_2 cacheFactory = new androidx.media3.datasource.cache.a.a_2();
        cacheFactory.b(MediaCache.cache);
        cacheFactory.d(httpFactory);
        cacheFactory.c();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        return new HlsMediaSource.Factory(cacheFactory).a(mediaItem);
    }
}
