/*
 * Records a reflective call into a recording session in two locked steps. The first writes a fixed
 * header of "E", 0 and "D"; the second writes the three values the method returns, using the same
 * three writer calls in the same order. The session is locked during each step but not while the
 * method runs.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TimestampedMethodInvoker extends MethodInvoker
{
    @Override
    public final void invoke(final Method method, final RecordingSession recordingSession) throws IllegalAccessException, InvocationTargetException {
        // ensureOpen is called before every single write.
        synchronized (recordingSession) {
            recordingSession.ensureOpen();
            ((com.google.android.gms.internal.ads.p0)recordingSession.writer).G0("E");
            recordingSession.ensureOpen();
            ((com.google.android.gms.internal.ads.p0)recordingSession.writer).P(0L);
            recordingSession.ensureOpen();
            ((com.google.android.gms.internal.ads.p0)recordingSession.writer).j0("D");
        }
        // The "" receiver is ignored for a static method, and the null argument array makes it a
        // call with no arguments.
        final Object[] array = (Object[])method.invoke("", (Object[])null);
        array.getClass();
        synchronized (recordingSession) {
            // The result must hold at least three elements, a String, a Long and a String, or an
            // index or cast exception is thrown.
            final String s = (String)array[0];
            recordingSession.ensureOpen();
            ((com.google.android.gms.internal.ads.p0)recordingSession.writer).G0(s);
            final long q0 = (Long)array[1];
            recordingSession.ensureOpen();
            ((com.google.android.gms.internal.ads.p0)recordingSession.writer).P(q0);
            final String s2 = (String)array[2];
            recordingSession.ensureOpen();
            ((com.google.android.gms.internal.ads.p0)recordingSession.writer).j0(s2);
        }
    }
    
    public TimestampedMethodInvoker(final String s, final String s2, final RecordingSession recordingSession, final MethodLookup methodLookup, final TimedTrace timedTrace) {
        super(s, s2, recordingSession, methodLookup, timedTrace);
    }
}
