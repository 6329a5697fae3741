/*
 * Reads six values from a reflected method, called with the stored context, and writes them into
 * the message of a RecordingSession. Four Integer results are widened to long. Two nullable
 * Booleans become state codes: the first is written on the message and the second through
 * setSecondaryFlag. All writes run while holding the session's monitor, so they land as one group
 * for other code synchronized on it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.p0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveSettingsApplier extends MethodInvoker {
    public final Context context;

    @Override
    public final void applyReflectedSettings(Method method, RecordingSession recordingSession) throws IllegalAccessException, InvocationTargetException {
        // The reflected method returns four counters followed by two optional flags.
        Object[] invoke = (Object[]) method.invoke("", this.context);
        // Throws NullPointerException when the reflected call returns null, before the session
        // lock is taken.
        invoke.getClass();
        synchronized (recordingSession) {
            // An element that is not an Integer throws ClassCastException partway through, leaving
            // the fields before it already written.
            long first = ((Integer) invoke[0]).intValue();
            recordingSession.copyOnWrite();
            ((p0) recordingSession.message).b0(first);
            int disabled = 1;
            long second = ((Integer) invoke[1]).intValue();
            recordingSession.copyOnWrite();
            ((p0) recordingSession.message).J0(second);
            long third = ((Integer) invoke[2]).intValue();
            recordingSession.copyOnWrite();
            ((p0) recordingSession.message).K0(third);
            long fourth = ((Integer) invoke[3]).intValue();
            recordingSession.copyOnWrite();
            ((p0) recordingSession.message).p0(fourth);
            // Flag states: 3 = unset, 2 = enabled, 1 = disabled.
            Boolean bool = (Boolean) invoke[4];
            if (bool == null) {
                recordingSession.copyOnWrite();
                ((p0) recordingSession.message).t0(3);
            } else {
                // true maps to 2 and false to 1; for example, a Boolean.FALSE result writes state
                // 1.
                int state = true != bool.booleanValue() ? 1 : 2;
                recordingSession.copyOnWrite();
                ((p0) recordingSession.message).t0(state);
            }
            Boolean bool2 = (Boolean) invoke[5];
            if (bool2 == null) {
                recordingSession.setSecondaryFlag(3);
            } else {
                // disabled holds 1, so false here also becomes 1 and true becomes 2, matching the
                // first flag.
                recordingSession.setSecondaryFlag(true == bool2.booleanValue() ? 2 : disabled);
            }
        }
    }

    public ReflectiveSettingsApplier(RecordingSession recordingSession, MethodLookup methodLookup, Context context, e9 adsConfig) {
        // The two fixed strings and adsConfig.a(115) are forwarded unchanged to MethodInvoker
        // along with the session and the lookup.
        super("PH59Z8k3dpWxORUT8HU0o+g5WN12ilbJvwpqiSzw0bSm8ti3u+Yy1pYDsitXR/IS", "EBTPDqTGNNE4oafrCuyvamIcg1nistjqiNmDYn1J+fs=", recordingSession, methodLookup, adsConfig.a(115));
        this.context = context;
    }
}
