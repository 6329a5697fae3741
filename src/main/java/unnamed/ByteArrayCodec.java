/*
 * Serializes unsigned byte arrays element by element through kotlinx.serialization's inline
 * element encoders and decoders. Decoding appends each byte to an UnsignedByteArrayBuilder, which
 * can start from an existing array or from the empty array that now returns. Encoding writes the
 * first size bytes of the array's storage in index order.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ByteArrayCodec extends PrimitiveArrayCodec {
    /**
     * Shared instance that uses UnsignedByteSerializer.INSTANCE as its element serializer.
     */
    public static final ByteArrayCodec DEFAULT = new ByteArrayCodec(UnsignedByteSerializer.INSTANCE);

    @Override
    public final int PlaybackStartupType(Object value) {
        // The size is the length of the wrapped storage array.
        return ((UnsignedByteArray) value).storage.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builderValue) {
        UnsignedByteArrayBuilder builder = (UnsignedByteArrayBuilder) builderValue;
        byte value = decoder.decodeInlineElement(this.descriptor, index).decodeByte();
        Objects.requireNonNull(UnsignedByte.INSTANCE);
        // Capacity is ensured before the write so the slot at position exists; the position is
        // then post-incremented, so position 3 stores at buffer[3] and leaves position at 4.
        ArrayBuilderBase.ensureCapacityDefault(builder);
        int position = builder.position;
        builder.position = position + 1;
        builder.buffer[position] = value;
    }

    @Override
    public final Object PlaybackStartupSource(Object value) {
        byte[] bArr = ((UnsignedByteArray) value).storage;
        UnsignedByteArrayBuilder builder = new UnsignedByteArrayBuilder();
        // The builder takes the array itself as its buffer and sets position to its full length,
        // so decoded elements are appended after the bytes already there.
        builder.buffer = bArr;
        builder.position = bArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object now() {
        byte[] bufferWithData = new byte[0];
        return new UnsignedByteArray(bufferWithData);
    }

    @Override
    public final void nowTypeReachability(CompositeEncoder encoder, Object content, int size) {
        byte[] bArr = ((UnsignedByteArray) content).storage;
        // Only size elements are written, so size must not exceed the storage length.
        for (int index = 0; index < size; index++) {
            Encoder elementEncoder = encoder.encodeInlineElement(this.descriptor, index);
            byte b = bArr[index];
            Objects.requireNonNull(UnsignedByte.INSTANCE);
            elementEncoder.encodeByte(b);
        }
    }

    public ByteArrayCodec(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }
}
