/*
 * Serializes a UIntValue as an inline int under a descriptor named "kotlin.UInt" that wraps
 * IntSerializer. serialize writes the data field and deserialize wraps the decoded int in a new
 * UIntValue, so the same int passes through unchanged both ways.
 */
package unnamed;

public final class UIntSerializer implements TypedRequest {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final InlineClassDescriptor descriptor;

    static {
        // Touching BuiltinSerializers.INSTANCE loads that class before the descriptor is built.
        BuiltinSerializers.INSTANCE.getClass();
        descriptor = DescriptorFactory.inlinePrimitiveDescriptor("kotlin.UInt", IntSerializer.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Decoding must go through decodeInline with this descriptor so that it mirrors
        // encodeInline in serialize.
        int value = decoder.decodeInline(descriptor).decodeInt();
        return new UIntValue(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The argument must be a UIntValue; any other type fails the cast before anything is
        // written.
        int data = ((UIntValue) obj).data;
        encoder.encodeInline(descriptor).encodeInt(data);
    }
}
