/*
 * Gathers several unrelated single-method callbacks into one class, so one object can serve as a
 * player modifier, ID3 frame predicate, codec scorer, tag range matcher, event-store query,
 * component factory and event handler. It also holds static helpers that wrap platform and library
 * calls. The constructors only set kind, which invoke reads; the other callbacks do not look at
 * it.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.database.sqlite.SQLiteDatabase;
import android.media.metrics.PlaybackErrorEvent;
import android.view.Choreographer;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.google.firebase.components.DependencyException;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class CompositeCallbacks implements PlayerCallbacks.ModifierFactory, PlayerCallbacks.FramePredicate, MediaCodecUtil.ScoreProvider, SequenceMatchers.RangeMatcher, EventStore.StoreFunction, ComponentFactory, EventHandler {

    /**
     * Read only by invoke; the three convenience constructors fix it at 4, 7 or 3 and discard
     * their arguments.
     */
    public final int kind;

    public CompositeCallbacks(PlayerListener.EventTime eventTime, boolean z) {
        this.kind = 4;
    }

    public CompositeCallbacks(androidx.media3.exoplayer.e source) {
        this.kind = 7;
    }

    public CompositeCallbacks(PlayerListener.EventTime eventTime, String str) {
        this.kind = 3;
    }

    public CompositeCallbacks(int i) {
        this.kind = i;
    }

    // Accepts COMM and MLLT frames (COM and MLL in major version 2)
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // In major version 2 frame IDs have three characters, so the fourth id is not checked
        // there.
        if (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) {
            return true;
        }
        return id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public Object apply(Object obj) {
        String str;
        // Selects each transport context that has at least one stored event; distinct drops the
        // repeats the join with events would otherwise produce.
        str = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
        // The argument array is empty because the query has no placeholders; tryWithCursor hands
        // the cursor to TransportContextsReader and its result is cast to a list.
        Object result = EventStore.tryWithCursor(((SQLiteDatabase) obj).rawQuery(str, new String[0]), new TransportContextsReader());
        return (List) result;
    }

    @Override
    public boolean matches(int index, int end, Object obj, Object obj2) {
        CharSequence charSequence = (CharSequence) obj;
        com.datadog.trace.core.propagation.ptags.e tag = (com.datadog.trace.core.propagation.ptags.e) obj2;
        // Clamps end to the text length, so an end past the text is treated as the text's end.
        int limit = Integer.min(charSequence.length(), end);
        // The clamped range must be exactly as long as the tag; e.g. index 2 and end 7 on a
        // 10-character text give 5, so only a 5-character tag can match. A negative index or limit
        // fails at once.
        if (index < 0 || limit < 0 || limit - index != tag.length()) {
            return false;
        }
        int tagIndex = 0;
        boolean matching = true;
        // Walks text and tag in step and stops at the first position where the result of c for the
        // text character differs from the tag character; an empty range with an empty tag returns
        // true.
        while (matching && index < limit) {
            if (com.datadog.trace.core.propagation.ptags.e.c(charSequence.charAt(index)) == tag.charAt(tagIndex)) {
                matching = true;
            } else {
                matching = false;
            }
            index++;
            tagIndex++;
        }
        return matching;
    }

    @Override
    public Object create(ModuleGraph moduleGraph) {
        return TransportRegistrar.a(moduleGraph);
    }

    @Override
    public int getScore(Object obj) {
        // Prefers codecs whose name starts with "OMX.google" by scoring them 1 against 0 for every
        // other codec.
        return ((MediaCodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public void onEvent(Object obj, EventFlags flags) {
        ((PlayerBase.Listener) obj).onEvents(new PlayerBase.Events(flags));
    }

    @Override
    public void invoke(Object obj) {
        PlayerListener playerListener = (PlayerListener) obj;
        // Both branches only null-check the listener, so kind changes nothing here beyond a
        // NullPointerException on null.
        switch (this.kind) {
            case 3:
                playerListener.getClass();
                break;
            default:
                playerListener.getClass();
                break;
        }
    }

    public static int lengthPlusOffset(int value, int offset) {
        // Adds the number of decimal characters in value to offset; e.g. value -42 prints as
        // "-42", length 3, so offset 10 yields 13.
        return String.valueOf(value).length() + offset;
    }

    public static int getRoundedCornerRadius(RoundedCorner roundedCorner) {
        return roundedCorner.getRadius();
    }

    public static Class getTopicsManagerClass() {
        return TopicsManager.class;
    }

    public static RoundedCorner getRoundedCorner(WindowInsets windowInsets, int i) {
        return windowInsets.getRoundedCorner(i);
    }

    public static long getPresentationTimeNanos(Choreographer.FrameTimeline frameTimeline) {
        return frameTimeline.getExpectedPresentationTimeNanos();
    }

    public static PlaybackErrorEvent.Builder setPlaybackException(PlaybackErrorEvent.Builder builder, Exception exc) {
        return builder.setException(exc);
    }

    public static String buildMessage(String str, String str2, List list) {
        // Yields str, then the list's string form, then str2; e.g. "a", "b" and [1] give "a[1]b".
        return new StringBuilder(str).append(list).append(str2).toString();
    }

    public static void throwDependencyError(Object obj, Object obj2, String str) {
        // Always throws; the message is str followed by obj and obj2.
        throw new DependencyException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void requireNonNullNode(LockFreeLinkedListNode lockFreeLinkedListNode) {
        // A null node is reported as ClassCastException, not NullPointerException.
        if (lockFreeLinkedListNode == null) {
            throw new ClassCastException();
        }
    }

    public static ForwardingWrapper createWithList(ForwardingTarget target, List list) {
        ForwardingWrapper forwardingWrapper = new ForwardingWrapper(target);
        // The list is only null-checked and is not handed to the wrapper.
        list.getClass();
        return forwardingWrapper;
    }

    public static LinkedHashSet putAndNewSet(LinkedHashMap linkedHashMap, String str, TableInfo.Column column) {
        // Stores the column under str, replacing any earlier entry with that name, and returns a
        // new empty set unrelated to the map.
        linkedHashMap.put(str, column);
        return new LinkedHashSet();
    }
}
