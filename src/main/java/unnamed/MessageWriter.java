/*
 * Adapts FieldWriter calls to the output object. The constructor stores this writer in output.a,
 * and group and message writing pass that back to schema.writeTo, so nested fields go through the
 * same writer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;

import java.io.IOException;
import java.nio.charset.Charset;

// Writes protobuf fields to the wrapped output stream.
public final class MessageWriter implements FieldWriter {
    public final com.google.android.gms.internal.measurement.f0 output;

    public MessageWriter(com.google.android.gms.internal.measurement.f0 output) {
        Charset charset = ProtoInternal.CHARSET;
        this.output = output;
        output.a = this;
    }

    /**
     * ZigZag worked values: -1 gives (-1) ^ (-2) = 1, and 1 gives 0 ^ 2 = 2, so small magnitudes
     * of either sign stay small.
     */
    @Override
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // ZigZag encoding
        output.s(fieldNumber, (value >> 31) ^ (value + value));
    }

    /**
     * This method takes value before fieldNumber, the reverse of writeSInt32. It uses the same
     * mapping with a 63-bit shift.
     */
    @Override
    public final void writeSInt64(long value, int fieldNumber) throws IOException {
        // ZigZag encoding
        output.u((value >> 63) ^ (value + value), fieldNumber);
    }

    @Override
    public final void writeBytes(int fieldNumber, zzjd value) throws IOException {
        output.j(fieldNumber, value);
    }

    @Override
    public final void writeGroup(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        MessageLite2 message = (MessageLite2) value;
        com.google.android.gms.internal.measurement.f0 output = this.output;
        output.r(fieldNumber, 3);
        schema.writeTo(message, output.a);
        output.r(fieldNumber, 4);
    }

    @Override
    public final void writeMessage(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        MessageLite2 message = (MessageLite2) value;
        com.google.android.gms.internal.measurement.f0 output = this.output;
        // (fieldNumber << 3) | 2 is a protobuf length-delimited tag; for example, field 3 gives
        // 26. The size is written next, then the body.
        output.t((fieldNumber << 3) | 2);
        ProtoMessage3 protoMessage = (ProtoMessage3) message;
        int size = protoMessage.getMemoizedSize();
        // -1 means no size is cached yet. Computing the size once and storing it lets later writes
        // reuse it.
        if (size == -1) {
            size = schema.getSerializedSize(protoMessage);
            protoMessage.setMemoizedSize(size);
        }
        output.t(size);
        schema.writeTo(message, output.a);
    }
}
