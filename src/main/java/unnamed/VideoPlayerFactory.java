/*
 * Groups static helpers for interpolation, query building and guarded logging with implementations
 * of several interfaces used for video playback and networking. media source creation shares one
 * cache stored in zl.c, created on the first call and reused afterwards. The player builder,
 * priority lookup and DNS lookup keep no state of their own.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.StatFs;

import androidx.media3.exoplayer.hls.HlsMediaSource;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.EventTrackerSettings;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoPlayerFactory implements g33, qp1, xk2, c53, c26, es1 {

    // Piecewise-linear lookup that is symmetric around zero and extrapolates past the last point.
    public static final float interpolate(float x, float[] xPoints, float[] yPoints) {
        float abs = Math.abs(x);
        float signum = Math.signum(x);
        // binarySearch needs xPoints sorted ascending; an exact hit returns the matching y with
        // the sign of x.
        int searchIndex = Arrays.binarySearch(xPoints, abs);
        if (searchIndex >= 0) {
            return signum * yPoints[searchIndex];
        }
        // A miss returns minus the insertion point minus one, so upperIndex becomes the insertion
        // point. For example, with xPoints {1, 2, 4} and abs 3, the search gives -3, upperIndex 2
        // and lowerIndex 1.
        searchIndex++;
        int upperIndex = -searchIndex;
        int lowerIndex = upperIndex - 1;
        // Beyond the last point, the line from the origin through that point is extended. With a
        // last point of (4, 8), x = -5 gives -10.
        if (lowerIndex >= xPoints.length - 1) {
            float lastX = xPoints[xPoints.length - 1];
            float lastY = yPoints[xPoints.length - 1];
            if (lastX == 0.0f) {
                return 0.0f;
            }
            return lastY / lastX * x;
        }
        float upperY;
        float upperX;
        float lowerX;
        float lowerY;
        // Below the first point, the segment starts at the origin.
        if (lowerIndex == -1) {
            upperX = xPoints[0];
            upperY = yPoints[0];
            lowerX = 0.0f;
            lowerY = 0.0f;
        } else {
            lowerX = xPoints[lowerIndex];
            upperX = xPoints[upperIndex];
            lowerY = yPoints[lowerIndex];
            upperY = yPoints[upperIndex];
        }
        // The fraction is clamped to 0..1 and is 0 when both x values are equal. For example, with
        // points (1, 2) and (2, 6), abs 1.5 gives 2 + 4 × 0.5 = 4, negated when x is negative.
        return ((upperY - lowerY) * Math.max(0.0f, Math.min(1.0f, lowerX == upperX ? 0.0f : (abs - lowerX) / (upperX - lowerX))) + lowerY) * signum;
    }

    public static final void appendQuery(StringBuilder builder, List list) {
        // The progression is walked at even indexes, each pairing a name with the value at the
        // next index.
        kotlin.ranges.a progression = r28.f(r28.g(0, list.size()), 2);
        int index = progression.a;
        int last = progression.c;
        int step = progression.d;
        // An empty progression in either direction returns without appending anything.
        if ((step <= 0 || index > last) && (step >= 0 || last > index)) {
            return;
        }
        while (true) {
            String name = (String) list.get(index);
            String value = (String) list.get(index + 1);
            // Pairs are joined with &, and a null value writes only the name; for example, [a, 1,
            // b, null] gives a=1&b.
            if (index > 0) {
                builder.append('&');
            }
            builder.append(name);
            if (value != null) {
                builder.append('=');
                builder.append(value);
            }
            if (index == last) {
                return;
            } else {
                index += step;
            }
        }
    }

    public static void logIfEnabled(String message, Function0 condition) {
        // Nothing happens unless the condition is true. Then DEBUG and WARN guards log under tag
        // ET2 through two different logger methods, and any other guard passes the message to
        // jz2.f.
        if ((Boolean) condition.invoke()) {
            EventTrackerSettings settings = EventTrackerSettings.INSTANCE;
            if (EventTrackerSettings.guard == EventTracker.Guard.DEBUG) {
                pna logger = rna.a;
                logger.s("ET2");
                logger.c(message);
                return;
            }
            if (EventTrackerSettings.guard == EventTracker.Guard.WARN) {
                pna logger2 = rna.a;
                logger2.s("ET2");
                logger2.o(message);
                return;
            }
            jz2.f(message);
        }
    }

    @Override
    public ig4 a(Context context, String url, String userAgent) {
        context.getClass();
        url.getClass();
        userAgent.getClass();
        hk9 cache = zl.c;
        // The cache is created only on the first call and kept in zl.c for later calls.
        if (cache == null) {
            File file = new File(context.getCacheDir(), "video_cache");
            file.mkdir();
            StatFs stat = new StatFs(file.getPath());
            long blockCountLong = stat.getAvailableBlocksLong();
            // 10% of the free space, kept between 50 MiB and 500 MiB
            long maxCacheSize = r28.d((long) (stat.getBlockSizeLong() * blockCountLong * 0.1), 52428800L, 524288000L);
            // With 2 GiB free, the limit is about 205 MiB; with 100 MiB free, the 10 MiB result is
            // raised to 50 MiB.
            oj5 evictor = new oj5(maxCacheSize);
            av9 databaseProvider = new av9(context);
            cache = zl.c = new hk9(file, evictor, databaseProvider);
        }
        // This header is attached to every HTTP request made through the source.
        Map headers = i06.b(new Pair<>("X-Video-Media-Req-Type", "cooking-android"));
        String fullUserAgent = n7b.C(context, userAgent);
        Uri uri = Uri.parse(url);
        uri.getClass();

        o00 httpDataSourceFactory = new o00();
        httpDataSourceFactory.p(fullUserAgent);
        httpDataSourceFactory.m(headers);

        // wwe is given the shared cache and the HTTP factory that carries the user agent and
        // headers.
        wwe cacheDataSourceFactory = new wwe(1);
        cacheDataSourceFactory.a(cache);
        cacheDataSourceFactory.e(httpDataSourceFactory);
        cacheDataSourceFactory.d();

        m46 mediaItem = m46.a(uri);
        // The HLS media source is created for a media item built from the parsed URL.
        return new HlsMediaSource.Factory(cacheDataSourceFactory).a(mediaItem);
    }

    @Override
    public long b(xt2 priority) {
        Iterable names = (Iterable) j24.c;
        // entry may be null, in which case null is the value searched for in names; a match gives
        // j24.b, otherwise j24.a.
        b26 entry = (b26) CollectionsKt.M(1, priority.a());
        return CollectionsKt.F(names, entry != null ? entry.a() : null) ? j24.b : j24.a;
    }

    @Override
    public List lookup(String hostname) {
        try {
            hostname.getClass();
            try {
                // getAllByName reports unresolvable names with UnknownHostException. A
                // NullPointerException from it is rewrapped as that type, with the original as its
                // cause.
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                allByName.getClass();
                return ex.O(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException(q1.k("Broken system behaviour for dns lookup of ", hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // Lets the checked UnknownHostException leave a method that declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public v43 m(Context context, float f, Function1 firstCallback, Function1 secondCallback) {
        context.getClass();
        h62 trackSelector = new h62(context);
        trackSelector.b();
        l22 outerBuilder = new l22(1);
        l22 innerBuilder = new l22(0);
        outerBuilder.b(innerBuilder);
        outerBuilder.c();
        q52 thresholdScaleFactor = outerBuilder.a();
        b82 renderersFactory = new b82(context);
        h43 builder = new h43(context, trackSelector);
        builder.b(thresholdScaleFactor);
        builder.c(renderersFactory);
        v43 build = builder.a();
        build.R(f);
        build.P(1);
        build.M(1);
        if (firstCallback == null && secondCallback == null) {
            return build;
        }
        build.a(new d53(secondCallback, firstCallback));
        return build;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
