/*
 * Serializer for UShortValue that writes and reads its data as a short through an inline
 * descriptor named kotlin.UShort, built once in the static block.
 */
package unnamed;

public final class UShortSerializer implements ValueSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineDescriptor descriptor;

    static {
        ShortCompanion.INSTANCE.getClass();
        descriptor = InlineDescriptors.create(ShortArrayDefaults.INSTANCE, "kotlin.UShort");
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // The decoded short is wrapped as read; no conversion between signed and unsigned values
        // happens here.
        return new UShortValue(decoder.decodeInline(descriptor).decodeShort());
    }

    @Override
    public final KotlinType getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Writes the stored bits unchanged through the same inline descriptor that deserialize
        // reads.
        short data = ((UShortValue) value).data;
        encoder.encodeInline(descriptor).encodeShort(data);
    }
}
