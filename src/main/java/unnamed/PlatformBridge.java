/*
 * Bundles thin static wrappers around Android platform calls for activity start options, media
 * metrics builders and sessions, text selection classification and telephony callbacks. It also
 * holds helpers that throw exceptions whose messages are built by plain concatenation. Instances
 * are function objects: classId picks what apply does, while create and onError behave the same
 * for every id. Each wrapper calls one platform method and returns its result unchanged, so the
 * caller must run on an API level where that method exists.
 */
package unnamed;

import android.app.ActivityOptions;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextSelection;

import com.google.firebase.components.DependencyException;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.peltador.android.external.store.util.Result$Source;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import com.bumptech.glide.load.model.StreamEncoder;

public final class PlatformBridge implements ValueMapper, ResultTransform, ErrorCallback, ComponentCreator, ValueFunction {
    /**
     * Fixed at construction; apply handles 10, 11, 12 and 24 and treats every other value as an
     * unwrap of SourcedResult.
     */
    public final int classId;

    public PlatformBridge(int i) {
        this.classId = i;
    }

    public static ActivityOptions setBackgroundActivityStartMode(ActivityOptions activityOptions, int i) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(i);
    }

    public static PlaybackMetrics.Builder setVideoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        return builder.setVideoFramesDropped(i);
    }

    public static PlaybackMetrics buildPlaybackMetrics(PlaybackMetrics.Builder builder) {
        return builder.build();
    }

    public static TrackChangeEvent.Builder setVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        return builder.setVideoFrameRate(f);
    }

    public static TrackChangeEvent.Builder setTrackState(TrackChangeEvent.Builder builder, int i) {
        return builder.setTrackState(i);
    }

    public static TrackChangeEvent.Builder setContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        return builder.setContainerMimeType(str);
    }

    public static TrackChangeEvent buildTrackChangeEvent(TrackChangeEvent.Builder builder) {
        return builder.build();
    }

    public static TextClassification getTextClassification(TextSelection textSelection) {
        return textSelection.getTextClassification();
    }

    public static TextSelection.Request.Builder setIncludeTextClassification(TextSelection.Request.Builder builder, boolean z) {
        return builder.setIncludeTextClassification(z);
    }

    public static void reportPlaybackMetrics(PlaybackSession playbackSession, PlaybackMetrics playbackMetrics) {
        playbackSession.reportPlaybackMetrics(playbackMetrics);
    }

    public static void reportTrackChangeEvent(PlaybackSession playbackSession, TrackChangeEvent trackChangeEvent) {
        playbackSession.reportTrackChangeEvent(trackChangeEvent);
    }

    public static void unregisterTelephonyCallback(TelephonyManager telephonyManager, TelephonyCallback telephonyCallback) {
        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
    }

    /**
     * Unregistering needs the same TelephonyCallback instance that was passed here.
     */
    public static void registerTelephonyCallback(TelephonyManager telephonyManager, Executor executor, TelephonyCallback telephonyCallback) {
        telephonyManager.registerTelephonyCallback(executor, telephonyCallback);
    }

    public static void throwDependencyException(Object first, Object second, String prefix) {
        // Always throws; the parts are joined with no separator, so prefix "Missing ", first "A"
        // and second "B" give "Missing AB".
        throw new DependencyException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalState(Object value, String prefix) {
        // The message ends with an apostrophe after the value: prefix "Bad key '" and value k give
        // "Bad key 'k'".
        throw new IllegalStateException(new StringBuilder(prefix).append(value).append('\'').toString().toString());
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message);
    }

    public static TrackChangeEvent.Builder setTrackChangeReason(TrackChangeEvent.Builder builder, int i) {
        return builder.setTrackChangeReason(i);
    }

    public static void throwReflectionError(String prefix, Object first, Object second, Object third) {
        // Like throwIllegalArgument, but closes the message with ')'.
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(first).append(second).append(third).append(')')
                .toString());
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 10:
                // Ids 10 and 11 read the first and second field of a ValuePair.
                return ((ValuePair) obj).first;
            case 11:
                return ((ValuePair) obj).second;
            case 12: {
                EncodablePayload payload = (EncodablePayload) obj;
                // Each call writes into a new in-memory stream using the shared static encoder, so
                // the bytes of different payloads never mix.
                StreamEncoder encoder = PayloadEncoding.encoder;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(payload, stream);
                } catch (IOException e) {
                    // the bytes written so far are returned
                }
                return stream.toByteArray();
            }
            case 24:
                // Id 24 wraps any value as a result whose source is NETWORK.
                return new SourcedResult(Result$Source.NETWORK, obj);
            default:
                // Any other id expects a SourcedResult and returns its value; any other input
                // throws ClassCastException.
                return ((SourcedResult) obj).value;
        }
    }

    @Override
    public final Object create(DependencyContainer container) {
        // Ignores classId and delegates construction to RemoteConfigRegistrar with the given
        // container.
        return RemoteConfigRegistrar.a(container);
    }

    @Override // unnamed.ErrorCallback
    public final void onError(Exception param) {
        LogTree tree = ListenerRegistry.lock;
        // The tag is set on the shared tree just before logging, so the error is logged under
        // "PoisonPill" with the exception attached.
        tree.tag("PoisonPill");
        tree.logError(param, ReadHelper.concat("Unable to get Google Play App Info for Update: ", param.getMessage()));
    }
}
