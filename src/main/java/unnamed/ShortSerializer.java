/*
 * Serializes Short values: the descriptor names kotlin.Short with the SHORT primitive kind,
 * decoding boxes decodeShort, and encoding narrows any Number.
 */
package unnamed;

public final class ShortSerializer implements TypedRequest {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveTypeKind.SHORT.kind);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // shortValue truncates wider values, so an Integer 70000 is encoded as 4464.
        encoder.encodeShort(((Number) obj).shortValue());
    }
}
