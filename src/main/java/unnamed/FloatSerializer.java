/*
 * Serializes Kotlin Float values through a shared singleton and a primitive descriptor named
 * kotlin.Float. Decoding reads a float from the decoder, and encoding converts any Number argument
 * to float, so a non-Number value throws ClassCastException.
 */
package unnamed;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FLOAT);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeFloat();
    }

    @Override
    public final Option getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        encoder.writeFloat(((Number) o).floatValue());
    }
}
