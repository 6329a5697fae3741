/*
 * Interface for an encoder that writes primitives, strings and serializer-driven values. It has
 * per-Option field entry points, a Schema accessor and a flush step.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public interface ValueEncoder {
    Schema getSchema();

    Encoder encoderFor(Option option);

    void flush();

    void encodeValue(KSerializer serializer, Object value);

    void writeDouble(double value);

    void writeShort(short value);

    void writeByte(byte value);

    void writeBoolean(boolean value);

    ValueEncoder beginField(Option option);

    void writeFloat(float value);

    void writeChar(char value);

    void writeIntField(Option option, int value);

    void writeInt(int value);

    void writeLong(long value);

    void writeString(String value);
}
