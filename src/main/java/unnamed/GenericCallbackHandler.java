/*
 * Bundles several small callbacks and static helpers behind one class, with the final kind field
 * choosing the behaviour. As a value mapper, kind 6 wraps a String into a StringCharSequence and
 * every other kind reads a TimedItemSequence's windowDurationUs. As an event callback it only
 * dereferences the PlayerListener. The static helpers each wrap a single platform call or build a
 * message string.
 */
package unnamed;

import android.media.AudioProfile;
import android.media.metrics.PlaybackStateEvent;
import android.os.RemoteException;
import android.util.SparseArray;

import androidx.compose.foundation.text.selection.c$a$b;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class GenericCallbackHandler
        implements ListenerGroup.ModifierFactory,
        ValueMapper,
        EventCallback,
        androidx.compose.foundation.text.selection.c {

    public final int kind;

    public GenericCallbackHandler(PlayerListener.EventTime eventTime, Object arg, int kind) {
        this.kind = kind;
    }

    public GenericCallbackHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Compares the two arrays by key/value content rather than by identity; first must not be
     * null.
     */
    public static boolean sparseArraysEqual(SparseArray first, SparseArray second) {
        return first.contentEquals(second);
    }

    @Override
    public androidx.compose.foundation.text.selection.b a(androidx.compose.foundation.text.selection.h selection) {
        // Delegates to the selection helper with the fixed c$a$b.a strategy.
        return androidx.compose.foundation.text.selection.d.a(selection, c$a$b.a);
    }

    public static PlaybackStateEvent buildEvent(PlaybackStateEvent.Builder builder1) {
        return builder1.build();
    }

    public static int formatOf(AudioProfile audioProfile) {
        return audioProfile.getFormat();
    }

    public static void throwRemoteException() throws RemoteException {
        throw new RemoteException();
    }

    public static void report(int i, String str, String str2) {
        // Note the argument order: str2 goes first to Reporter.report, and the second argument is
        // str followed by i, so ("id=", 7, "tag") reports "id=7" under "tag".
        Reporter.report(str2, new StringBuilder(str).append(i).toString());
    }

    public static void throwReflectionError(String str, Object obj, Object obj2, Object obj3) {
        // The message is str, obj, obj2 and obj3 appended in order and then a closing ')', so
        // ("f(", a, ", ", b) gives "f(a, b)".
        throw new KotlinReflectionInternalError(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(')').toString(), 0);
    }

    @Override
    public Object apply(Object it) {
        switch (this.kind) {
            case 6:
                // The cast fails for non-String input, so only kind 6 may be fed strings.
                return StringCharSequence.wrap((String) it);
            default:
                // Any kind other than 6 lands here and expects a TimedItemSequence; autoboxing
                // returns the duration as an object.
                return ((TimedItemSequence) it).windowDurationUs;
        }
    }

    @Override
    public void invoke(Object it) {
        PlayerListener listener = (PlayerListener) it;
        switch (this.kind) {
            case 4:
                // getClass on a null listener throws NullPointerException, so both branches reject
                // null input.
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }
}
