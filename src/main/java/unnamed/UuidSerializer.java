/*
 * Serializes a kotlin Uuid as a text primitive described as kotlin.uuid.Uuid. serialize writes
 * toString() of the value, and deserialize passes the decoded string to Uuid.a.a.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class UuidSerializer implements ValueSerializer {
    public static final UuidSerializer INSTANCE = new UuidSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.uuid.Uuid", ValueKind.Text.INSTANCE);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Uuid.a.a(decoder.readString());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        Uuid value = (Uuid) obj;
        // A null value throws NullPointerException here before anything is written.
        value.getClass();
        encoder.encodeString(value.toString());
    }
}
