/*
 * Serializes kotlinx JsonPrimitive values and describes them as a string-kind primitive. Decoding
 * reads a whole JSON element and rejects anything that is not a primitive. Encoding sends JsonNull
 * to the null serializer and every other primitive to the literal serializer.
 */
package unnamed;

public final class JsonPrimitiveSerializer implements TypedRequest {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final SerialDescriptorImpl descriptor = SerialDescriptorBuilders.buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.StringKind.INSTANCE, new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonElement element = JsonCodecs.asJsonDecoder(decoder).decodeJsonElement();
        if (element instanceof JsonPrimitive) {
            return (JsonPrimitive) element;
        }
        StringBuilder builder = new StringBuilder("Unexpected JSON element, expected JsonPrimitive, had ");
        Class elementClass = element.getClass();
        // The message names the actual element's class after "had", and the element's text is
        // passed along with -1.
        throw HashUtils2.decodingException(-1, ClassNameFormatter.appendClassName(ReflectionFactory.INSTANCE, elementClass, builder), element.toString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonPrimitive primitive = (JsonPrimitive) value;
        primitive.getClass();
        JsonCodecs.asJsonEncoder(encoder);
        if (primitive instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            // Any primitive other than JsonNull is cast to EscapableText so the literal serializer
            // can write it.
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (EscapableText) primitive);
        }
    }
}
