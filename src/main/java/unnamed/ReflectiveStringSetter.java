/*
 * Invokes a reflected method with data from dataSource and copies the two strings it returns into
 * the recording session's instance. The constructor passes the superclass two encoded strings, the
 * session, the lookup and a value taken from provider.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveStringSetter extends MethodInvoker
{
    public final com.google.android.gms.internal.ads.w7 dataSource;
    
    public ReflectiveStringSetter(final RecordingSession session, final MethodLookup methodLookup, final com.google.android.gms.internal.ads.w7 dataSource, final com.google.android.gms.internal.ads.e9 provider) {
        super("+u39B3Ru+as7tqO802m94mg9PjfYQkgFzji5XgHtCyBf/YnuIOHxMwz3OLEd09xH", "kRKvziikDPxXOyKPxf3roAGIVsl+QZcLY0mCgeB7yN4=", session, methodLookup, provider.a(116));
        this.dataSource = dataSource;
    }
    
    @Override
    public final void invokeAndSetStrings(final Method method, final RecordingSession recordingSession) throws IllegalAccessException, InvocationTargetException {
        // The result is cast to Object[] and must hold strings at indices 0 and 1, or a cast or
        // index exception escapes.
        final Object[] array = (Object[])method.invoke("", this.dataSource.J());
        // Throws NullPointerException here if the method returned null, before the session lock is
        // taken.
        array.getClass();
        synchronized (recordingSession) {
            final String s = (String)array[0];
            // copyOnWrite runs before each read of instance, so each setter acts on the session's
            // current instance.
            recordingSession.copyOnWrite();
            final com.google.android.gms.internal.ads.p0 p2 = (com.google.android.gms.internal.ads.p0)recordingSession.instance;
            p2.H0(s);
            final String s2 = (String)array[1];
            recordingSession.copyOnWrite();
            final com.google.android.gms.internal.ads.p0 p3 = (com.google.android.gms.internal.ads.p0)recordingSession.instance;
            p3.o0(s2);
        }
    }
}
