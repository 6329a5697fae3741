/*
 * Holds small static helpers for media metrics builders, string building and error throwing. It
 * also acts as a listener event whose kind is fixed by the constructor used: 1 for the format
 * overload, 2 for the decoder stats one.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class MediaMetricsAdapter implements ListenerRegistry.Event {
    public final int kind;

    public MediaMetricsAdapter(final PlayerListener.EventTime eventTime, final androidx.media3.common.a format, final DecoderReuseInfo reuseInfo) {
        this.kind = 1;
    }

    public MediaMetricsAdapter(final PlayerListener.EventTime eventTime, final DecoderStats decoderStats) {
        this.kind = 2;
    }

    public static PlaybackMetrics.Builder withStreamSource(final PlaybackMetrics.Builder builder, final int n) {
        return builder.setStreamSource(n);
    }

    public static TrackChangeEvent.Builder withChannelCount(final TrackChangeEvent.Builder builder, final int n) {
        return builder.setChannelCount(n);
    }

    /**
     * n is only the initial capacity, so the result equals value.
     */
    public static String newStringBuilder(final int n, final String value) {
        return new StringBuilder(n).append(value).toString();
    }

    /**
     * Always throws; the message is str followed by obj's string form.
     */
    public static void throwInternalError(final Object obj, final String str) {
        final StringBuilder append = new StringBuilder(str).append(obj);
        throw new KotlinReflectionInternalError(append.toString(), 0);
    }

    @Override
    public void invoke(final Object o) {
        // A non-PlayerListener argument fails this cast; both branches only call getClass, which
        // throws NullPointerException for null.
        PlayerListener listener = (PlayerListener) o;
        switch (this.kind) {
            case 1: {
                listener.getClass();
                return;
            }
            default: {
                listener.getClass();
                return;
            }
        }
    }
}
