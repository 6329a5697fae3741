/*
 * Serializes unsigned bytes through an inline descriptor named kotlin.UByte built over the byte
 * serializer, and reads and writes the raw byte bits unchanged.
 */
package unnamed;

public final class UByteSerializer implements u75 {

    public final static UByteSerializer INSTANCE = new UByteSerializer();
    public final static InlineDescriptor DESCRIPTOR;

    static {
        ByteCompanion.INSTANCE.getClass();
        DESCRIPTOR = Descriptors.inlinePrimitive(ByteValueSerializer.INSTANCE, "kotlin.UByte");
    }

    @Override
    public final Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // The stored byte keeps the unsigned bits, e.g. unsigned 200 is sent as signed -56 and
        // read back as 200.
        byte value = decoder.beginField(DESCRIPTOR).readByte();
        return new UnsignedByte(value);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        byte raw = ((UnsignedByte) value).value;
        encoder.beginField(DESCRIPTOR).writeByte(raw);
    }
}
