/*
 * Serializes Kotlin Int values. serialize unboxes any Number to int for the encoder, and
 * deserialize reads an int back. Both share one PrimitiveSerialDescriptor named kotlin.Int.
 */
package unnamed;

public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveSerialDescriptor intDescriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return intDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeInt(((Number) value).intValue());
    }
}
