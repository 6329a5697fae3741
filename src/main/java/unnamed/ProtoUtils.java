/*
 * Protobuf helpers: shared charset and empty-array constants, a 64-to-32-bit hash fold, and a
 * merge that turns two messages of one type into a newly built message.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoUtils {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF8;

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        byte[] bArr = new byte[0];
        EMPTY_BYTES = bArr;
        ByteBuffer.wrap(bArr);
    }

    public static int hashLong(long value) {
        // Folds the high and low 32 bits with XOR, as Long.hashCode does, so 0x100000001 hashes to
        // 0.
        return (int) (value ^ (value >>> 32));
    }

    public static com.google.android.gms.internal.measurement.h0 mergeMessages(Object obj, Object obj2) {
        ProtoMessageBuilder builder = ((ProtoMessage) obj).toBuilder();
        ProtoMessage other = (ProtoMessage) obj2;
        // Merges only when the second message is an instance of the builder's default type.
        // Otherwise it logs and returns null, so callers must handle null.
        if (builder.defaultInstance.getClass().isInstance(other)) {
            builder.mergeFrom((com.google.android.gms.internal.measurement.h0) (GeneratedProtoMessage) other);
            return builder.build();
        }
        Logger2.error("mergeFrom(MessageLite) can only merge messages of the same type.");
        return null;
    }
}
