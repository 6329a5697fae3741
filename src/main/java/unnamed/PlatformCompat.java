/*
 * Groups unrelated small helpers. There are static wrappers around Android calls for package
 * flags, media metrics, handwriting gestures and back callbacks. There is also a five-value tag
 * check and a compare-and-set loop on a field updater. An instance's kind picks what apply and
 * invoke do. The two constructors taking an EventTime ignore their arguments and fix kind at 2 or
 * 3.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.google.android.gms.internal.ads.zzicg;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.function.IntConsumer;

public final class PlatformCompat implements RectFilters.ModifierFactory, MappingFunction, ListenerEvent, EntryMapper {
    public final int kind;

    public PlatformCompat(int kind) {
        this.kind = kind;
    }

    public PlatformCompat(PlayerListener.EventTime eventTime, EventDetails details) {
        this.kind = 2;
    }

    public PlatformCompat(PlayerListener.EventTime eventTime, int i) {
        this.kind = 3;
    }

    public static int sumWithOffsets(int value, int offset1, int offset2) {
        return com.google.android.gms.internal.measurement.g0.a(value) + offset1 + offset2;
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags(long flags) {
        return PackageManager.PackageInfoFlags.of(flags);
    }

    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder, String str) {
        return builder.setPlayerName(str);
    }

    public static PlaybackSession createPlaybackSession(MediaMetricsManager mediaMetricsManager) {
        return mediaMetricsManager.createPlaybackSession();
    }

    public static TrackChangeEvent.Builder withVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        return builder.setVideoFrameRate(frameRate);
    }

    /**
     * Values are checked in order, so an exception from one check leaves the later arguments
     * unchecked.
     */
    public static void requireAll(int arg1, int arg2, int arg3, int arg4, int arg5) {
        TagMapper.checkTag(arg1);
        TagMapper.checkTag(arg2);
        TagMapper.checkTag(arg3);
        TagMapper.checkTag(arg4);
        TagMapper.checkTag(arg5);
    }

    public static void performHandwritingGesture(InputConnection inputConnection, HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        inputConnection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
    }

    public static void unregisterBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }

    public static void fail(String message) throws zzicg {
        throw new zzicg(message);
    }

    /**
     * Tries to swap expected for MARKER. It repeats only while a re-read still finds expected, and
     * returns false once the field holds anything else.
     */
    public static boolean compareAndSetOrSpin(AtomicReferenceFieldUpdater updater, kotlinx.coroutines.k obj, ParentJob expected) {
        EmptyCustomerSpotlight replacement = ClassNames.MARKER;
        do {
            if (updater.compareAndSet(obj, expected, replacement)) {
                return true;
            }
        } while (updater.get(obj) == expected);
        return false;
    }

    @Override
    public boolean test(Rect2 arg1, Rect2 arg2) {
        return arg2.contains(arg1.center());
    }

    @Override
    public Object apply(Object arg1) {
        // Kind 4 maps a map entry's String key through TagMapper.mapTag. Every other kind treats
        // the argument as a CueSource.
        switch (this.kind) {
            case 4:
                return TagMapper.mapTag((String) ((Map.Entry) arg1).getKey());
            default:
                CueSource cues = (CueSource) arg1;
                // prepare runs before cueGroup is read, so the items mapped below are the ones
                // present after preparing.
                cues.prepare();
                // The cue items go through Lists.a with TypeDescriptorFactory(17), and that result
                // is passed to ImmutableList.r.
                return ImmutableList.r(Lists.a(cues.cueGroup.items, new TypeDescriptorFactory(17)));
        }
    }

    @Override
    public void invoke(Object arg1) {
        int k = this.kind;
        PlayerListener playerListener = (PlayerListener) arg1;
        // Both branches only null-check the listener through getClass(), so the kind makes no
        // difference here.
        switch (k) {
            case 2:
                playerListener.getClass();
                break;
            default:
                playerListener.getClass();
                break;
        }
    }
}
