/*
 * Bundles small callbacks and static helpers in one class. The int mode set by a constructor is
 * read only by invoke, and apply, construct and onApplyInsets ignore it. Each static method either
 * forwards one call to an Android media, audio, window or back-dispatch API, joins values into a
 * string or exception message, or adds a computed size to two further amounts.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.List;
import java.util.Map;

public final class CallbackAdapter4 implements Transformer, ObjectConstructor, InsetsSupport.ModifierFactory, ListenerInvocation {
    /**
     * Set once per instance: 5 or 6 by the EventTime constructors, or any value through the int
     * constructor.
     */
    public final int mode;

    public CallbackAdapter4(int i) {
        this.mode = i;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches cast obj to PlayerListener and call getClass, which throws
        // NullPointerException on null, so mode does not change the outcome.
        switch (this.mode) {
            case 5:
                PlayerListener playerListener = (PlayerListener) obj;
                playerListener.getClass();
                return;
            default:
                PlayerListener playerListener2 = (PlayerListener) obj;
                playerListener2.getClass();
                return;
        }
    }

    /**
     * Example: if FieldSizes.computeSize(7) returned 1, addFieldSize(7, 3, 2) would give 1 + 3 + 2
     * = 6.
     */
    public static int addFieldSize(int i, int i2, int i3) {
        return FieldSizes.computeSize(i) + i2 + i3;
    }

    /**
     * The EventTime and Exception are not stored; only the mode is kept.
     */
    public CallbackAdapter4(PlayerListener.EventTime eventTime, Exception exc) {
        this.mode = 5;
    }

    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // The normalized entry value is the tag. Only when it comes out empty is a name built from
        // the prefix and the normalized header key.
        String tag = TagMapper.normalizeTag((String) entry.getValue());
        return tag.isEmpty() ? "http.request.headers." + TagMapper.normalizeHeaderName((String) entry.getKey()) : tag;
    }

    @Override
    public final Object construct() {
        return ConstructorConstructor.l();
    }

    public CallbackAdapter4(PlayerListener.EventTime eventTime, int i) {
        this.mode = 6;
    }

    @Override
    public final WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        // The getClass calls throw on a null view or null layout params, and the cast then
        // requires MarginLayoutParams or throws ClassCastException.
        view.getClass();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // Top, left and right margins are cleared while the bottom margin is kept, and the insets
        // pass through unchanged.
        marginLayoutParams.topMargin = 0;
        marginLayoutParams.leftMargin = 0;
        marginLayoutParams.rightMargin = 0;
        view.setLayoutParams(marginLayoutParams);
        return insets;
    }

    public static LogSessionId noneLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static PlaybackMetrics.Builder setDrmType(PlaybackMetrics.Builder builder, int i) {
        return builder.setDrmType(i);
    }

    /**
     * Example: appendAndBuild(3, "a", "b", sb) on an empty builder returns "a3b", and sb keeps the
     * appended text.
     */
    public static String appendAndBuild(int i, String str, String str2, StringBuilder sb) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    public static List getAudioDevicesForAttributes(AudioManager audioManager, AudioAttributes audioAttributes) {
        return audioManager.getAudioDevicesForAttributes(audioAttributes);
    }

    public static List getBoundingRects(WindowInsets windowInsets, int i) {
        return windowInsets.getBoundingRects(i);
    }

    public static void reportTrackChangeEvent(PlaybackSession playbackSession, TrackChangeEvent trackChangeEvent) {
        playbackSession.reportTrackChangeEvent(trackChangeEvent);
    }

    public static void registerOnBackInvokedCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, int i, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(i, onBackInvokedCallback);
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3) {
        // Always throws. The message is str followed by the string forms of the three objects, so
        // a null argument shows as "null".
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static int addWireSize(int i, int i2, int i3) {
        return WireSizes.computeSize(i) + i2 + i3;
    }
}
