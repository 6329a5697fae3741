/*
 * Groups small platform helpers and a kind-switched object that acts as several callback types at
 * once. The static methods forward to Android, atomic or arithmetic calls; the instance methods
 * choose their behaviour from kind alone. Kinds 6 and 7 change apply, while invoke only casts its
 * argument for every kind.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import com.peltador.android.external.store.util.Result;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class PlatformAdapter implements CancellableTask, ListenerRegistry.ModifierFactory, ValueMapper, ResultMapper, ThrowingFunction {
    /**
     * Picks the branch in apply; kinds 4 and 5 come from the two event constructors.
     */
    public final int kind;

    public PlatformAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The event arguments are ignored; only the kind is kept.
     */
    public PlatformAdapter(PlayerListener.EventInfo eventInfo, LoadEventData loadData, int index) {
        this.kind = 4;
    }

    public PlatformAdapter(PlayerListener.EventInfo eventInfo, TrackData trackData) {
        this.kind = 5;
    }

    /**
     * Integer division truncates before the offset is added: size 200, 3 per percent, percent 100,
     * offset 10, minimum 50 gives 600 / 100 + 10 = 16, so 50 is returned. The product is int
     * arithmetic and wraps if it overflows; percent 0 throws ArithmeticException.
     */
    public static int computeSize(int size, int pixelsPerPercent, int percent, int offset, int minimum) {
        return Math.max(((size * pixelsPerPercent) / percent) + offset, minimum);
    }

    public static int computeIndex(int level, int multiplier, int offset) {
        return com.google.android.gms.internal.measurement.g0.f(level) * multiplier + offset;
    }

    public static PackageInfo queryPackageInfo(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }

    /**
     * clock is only null-checked; the stored value comes from System.currentTimeMillis, and an
     * existing key is overwritten.
     */
    public static void putCurrentTime(WallClock clock, Bundle bundle, String key) {
        clock.getClass();
        bundle.putLong(key, System.currentTimeMillis());
    }

    /**
     * Color.rgb packs the channels with full alpha; the boxed int replaces any value under key.
     */
    public static void putColor(int red, int green, int blue, HashMap map, String key) {
        map.put(key, Color.rgb(red, green, blue));
    }

    public static LogSessionId getLogSessionId(PlaybackSession playbackSession) {
        return playbackSession.getSessionId();
    }

    public static TrackChangeEvent.Builder withAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        return builder.setAudioSampleRate(sampleRate);
    }

    public static TrackChangeEvent.Builder withTrackState(TrackChangeEvent.Builder builder, int trackState) {
        return builder.setTrackState(trackState);
    }

    public static boolean addCodec(LoudnessCodecController loudnessCodecController, MediaCodec mediaCodec) {
        return loudnessCodecController.addMediaCodec(mediaCodec);
    }

    public static boolean previewGesture(InputConnection inputConnection, PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        return inputConnection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }

    /**
     * Retries while the reference still holds expected (by identity) and returns false as soon as
     * another thread has stored something else. The two methods below use the same loop on a field
     * updater.
     */
    public static boolean casReference(AtomicReference reference, androidx.compose.material.f.a expected, androidx.compose.material.f.a update) {
        do {
            if (reference.compareAndSet(expected, update)) return true;
        } while (reference.get() == expected);
        return false;
    }

    public static boolean casField(AtomicReferenceFieldUpdater updater, Segment2 instance, Object expected, Segment2 update) {
        do {
            if (updater.compareAndSet(instance, expected, update)) return true;
        } while (updater.get(instance) == expected);
        return false;
    }

    public static boolean casCoroutineField(AtomicReferenceFieldUpdater updater, kotlinx.coroutines.k instance, EmptyCustomerSpotlight expected, ParentJobHandle update) {
        do {
            if (updater.compareAndSet(instance, expected, update)) return true;
        } while (updater.get(instance) == expected);
        return false;
    }

    @Override
    public void cancel() {
    }

    /**
     * Every kind only casts item, so a non-PlayerListener item throws ClassCastException and
     * nothing else happens.
     */
    @Override
    public void invoke(Object item) {
        switch (kind) {
            case 4:
                ((PlayerListener) item).getClass();
                return;
            case 5:
                ((PlayerListener) item).getClass();
                return;
            default:
                ((PlayerListener) item).getClass();
        }
    }

    @Override
    public Object apply(Object object) {
        // Kind 6 parses the String value of a map entry, kind 7 wraps a Clock, and every other
        // kind, including 0 to 5, wraps the object as a network Result.
        return switch (kind) {
            case 6 -> TagMapper.parse((String) ((Map.Entry) object).getValue());
            case 7 -> {
                yield new ClockWrapper((Clock) object);
            }
            default -> new Result<>(Result.Source.NETWORK, object);
        };
    }
}
