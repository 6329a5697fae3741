/*
 * Groups several static helpers with three interface implementations. The helpers are a cast, an
 * event build call, string concatenation, non-negativity checks and a compare-and-set retry. The
 * implementations are a tag-token character test, a W3C tag factory and a listener callback.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.media.metrics.PlaybackErrorEvent;

import com.datadog.trace.core.propagation.ptags.TagElement;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TopicsAndTagHelpers implements ListenerEvents.ModifierFactory, TagCharMatcher, TagValueFactory {
    public static TopicsManager asTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }

    public static PlaybackErrorEvent buildPlaybackErrorEvent(PlaybackErrorEvent.Builder builder) {
        return builder.build();
    }

    /**
     * The list goes through StringBuilder.append(Object), so its toString form, such as "[a, b]",
     * lands between str3 and str4.
     */
    public static String concatWithList(String str, String str2, String str3, ArrayList list, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(list).append(str4).toString();
    }

    public static void noOp() {
    }

    public static void requireAllNonNegative(int i, int i2, int i3, int i4, int i5) {
        TimeUtil.checkNonNegative(i);
        TimeUtil.checkNonNegative(i2);
        TimeUtil.checkNonNegative(i3);
        TimeUtil.checkNonNegative(i4);
        TimeUtil.checkNonNegative(i5);
    }

    /**
     * Loops until compareAndSet succeeds. It stops without writing once the field no longer holds
     * expected, so the update never replaces a value another thread stored.
     */
    public static void compareAndSetLoop(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, FutureState state, FutureNode expected, FutureNode update) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(state, expected, update)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(state) == expected);
    }

    // Printable ASCII except space and ':'.
    @Override
    public boolean isTokenChar(int i) {
        // Values above 126, such as 127 or any non-ASCII code point, are rejected as well.
        return i > 32 && i <= 126 && i != 58;
    }

    @Override
    public Object createW3cTag(Object obj, int i, int i2, int i3) {
        // obj must be a CharSequence. The constructor takes the encoding, i, the buffer, i2 and
        // i3, in that order.
        CharSequence buffer = (CharSequence) obj;
        TagElement.Encoding encoding = TagElement.Encoding.W3C;
        return new com.datadog.trace.core.propagation.ptags.e(encoding, i, buffer, i2, i3);
    }

    @Override
    public void invoke(Object obj) {
        PlayerListener listener = (PlayerListener) obj;
        // Only null-checks the listener through getClass().
        listener.getClass();
    }
}
