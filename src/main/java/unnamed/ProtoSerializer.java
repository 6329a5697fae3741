/*
 * Serializer whose default value is created once in static initialization and shared. Reading
 * falls back to that default on any exception. Writing passes the value to the output stream and
 * rethrows failures unchecked.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

public final class ProtoSerializer implements DataSerializer {
    public static final ProtoSerializer Companion = new ProtoSerializer();
    public static final com.google.android.gms.internal.ads.s7 defaultValue;

    static {
        com.google.android.gms.internal.ads.s7 instance = com.google.android.gms.internal.ads.s7.G();
        defaultValue = instance;
    }

    @Override
    public final Object getDefaultValue() {
        // Returns the same shared instance on every call.
        return defaultValue;
    }

    @Override
    public final Object readFrom(InputStream inputStream, ContinuationHandle continuation) {
        try {
            // The stream must be a FileInputStream. Any other type throws ClassCastException,
            // which is caught and turns into the default value.
            return com.google.android.gms.internal.ads.s7.F((FileInputStream) inputStream);
        } catch (Exception unused) {
            // Every read failure, including bad data, yields the default value rather than an
            // error.
            return defaultValue;
        }
    }

    @Override
    public final Object writeTo(Object obj, OutputStream outputStream, ContinuationHandle continuation) {
        try {
            ((com.google.android.gms.internal.ads.s7) obj).b(outputStream);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Write errors such as IOException propagate unchanged to the caller.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
