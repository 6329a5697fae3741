/*
 * Serializes InstantValue as a plain string. Encoding writes the value's toString text, and
 * decoding passes the decoded string to InstantValue.Companion.parse, so parse must accept what
 * toString produces. The descriptor names the type Instant with a string primitive kind.
 */
package unnamed;

public final class InstantSerializer implements TypedRequest {
    public static final InstantSerializer INSTANCE = new InstantSerializer();
    public static final PrimitiveDescriptor descriptor = DescriptorFactory.primitive("Instant", PrimitiveKind.StringKind.INSTANCE);

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        InstantValue.Companion companion = InstantValue.Companion;
        String text = decoder.decodeString();
        companion.getClass();
        return companion.parse(text);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        InstantValue value = (InstantValue) o;
        value.getClass();
        encoder.encodeString(value.toString());
    }
}
