/*
 * Calls a method located through reflection with an ad format's ordinal, a Context and an "up"
 * parameter. The longs it returns are then stored on the session's message. The superclass
 * receives two string constants, the session, the method lookup and a value taken from the
 * provider.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzgcc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveRequestHandler extends MethodInvoker {
    public final zzgcc kind;
    public final Context context;
    public final Map params;

    public ReflectiveRequestHandler(final RecordingSession recordingSession, final MethodLookup methodLookup, final zzgcc adFormat, final Context context, final Map map, final com.google.android.gms.internal.ads.e9 provider) {
        super("cNPndN+EzA0ppawmtlMhouOhZ8up9MCZv7/NNjE52JSJNgkl5UKlR5xuXAGt5rDT", "maxrbwgAVilcsYV2zOy8o/EZWuXXlpXIbHDx2rc0DB0=", recordingSession, methodLookup, provider.a(121));
        this.kind = adFormat;
        this.context = context;
        this.params = map;
    }

    @Override
    public final void invokeAndRecord(final Method method, final RecordingSession session) throws IllegalAccessException, InvocationTargetException {
        final Object up = this.params.get("up");
        // If params has no "up" entry, Boolean.TRUE is passed instead. The result must be an
        // Object[] with at least four entries.
        final Object[] array = (Object[]) method.invoke("", this.kind.ordinal(), this.context, (up != null) ? up : Boolean.TRUE);
        // Locking on the session keeps each ensureMutable and setter pair from interleaving with
        // other code that synchronizes on the same session.
        synchronized (session) {
            if (this.kind == zzgcc.QUERY) {
                // For QUERY only, entries 0 and 1 are stored, with null replaced by -1.
                final long longValue = (Long) ((array[0] != null) ? array[0] : -1L);
                session.ensureMutable();
                ((com.google.android.gms.internal.ads.p0) session.message).E(longValue);
                final long longValue2 = (Long) ((array[1] != null) ? array[1] : -1L);
                session.ensureMutable();
                ((com.google.android.gms.internal.ads.p0) session.message).F(longValue2);
            }
            // Entries 2 and 3 are unboxed without a null check, so they must be non-null Longs.
            final long third = (Long) array[2];
            session.ensureMutable();
            ((com.google.android.gms.internal.ads.p0) session.message).M0(third);
            final long fourth = (Long) array[3];
            session.ensureMutable();
            ((com.google.android.gms.internal.ads.p0) session.message).e0(fourth);
        }
    }
}
