/*
 * Interface a serializer writes through: primitives and enums each take a single encode call,
 * while structures and collections open a StructureEncoder.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Encoder {
    SerializerRegistry a();

    StructureEncoder beginStructure(SerialDescriptor descriptor);

    /**
     * By default the collection size is ignored and a collection is opened exactly like any other
     * structure.
     */
    default StructureEncoder beginCollection(SerialDescriptor descriptor, int collectionSize) {
        return beginStructure(descriptor);
    }

    // Primitive types encoding:

    void encodeNull();

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeChar(char value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeString(String value);

    void encodeEnum(SerialDescriptor enumDescriptor, int index);


    // Inline values encoding:

    Encoder encodeInline(SerialDescriptor descriptor);

    /**
     * Hands control back to the serializer, which then calls this encoder's methods for the value.
     */
    default <T> void encodeSerializableValue(ValueSerializer<? super T> serializer, T value) {
        serializer.serialize(this, value);
    }


}
