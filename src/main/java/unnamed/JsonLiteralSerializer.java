/*
 * Converts JSON literals both ways. Reading decodes any JSON element and accepts it only if it is
 * an EscapableText; otherwise it throws an input error naming the element's class. Writing emits
 * quoted content as a string, tries to recover a typed number or boolean from unquoted content,
 * and falls back to a string.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class JsonLiteralSerializer implements TypedRequest {
    public static final PrimitiveTypeDescriptor descriptor;
    public static final JsonLiteralSerializer INSTANCE;

    static {
        INSTANCE = new JsonLiteralSerializer();
        descriptor = TypeDescriptors.primitive("kotlinx.serialization.json.JsonLiteral", TypeKind.Literal.INSTANCE);
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final JsonValue element = JsonCodecs.asJsonDecoder(decoder).decodeJsonElement();
        if (element instanceof EscapableText) {
            return element;
        }
        final StringBuilder builder = new StringBuilder("Unexpected JSON element, expected JsonLiteral, had ");
        final Class elementClass = element.getClass();
        // The error message ends with the rejected element's class name, and the element's text is
        // passed along as the offending input.
        throw ShareAndSubauthUtils.createJsonInputException(-1, ReflectionText.appendClassName(Reflections.factory, elementClass, builder), element.toString());
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return JsonLiteralSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final EscapableText escapableText = (EscapableText) o;
        escapableText.getClass();
        JsonCodecs.asJsonEncoder(encoder);
        final boolean isString = escapableText.isString;
        final String text = escapableText.content;
        // Quoted content is written as a string even when it looks numeric; for example, a quoted
        // "42" stays a string.
        if (isString) {
            encoder.encodeString(text);
            return;
        }
        // The attempts run in a fixed order: long, then the kotlin.text.f.e result, then double,
        // then strict boolean. An unquoted 42 therefore stops here as a long.
        final Number longValue = StringsKt.toLongOrNull(text);
        if (longValue != null) {
            encoder.encodeLong(longValue.longValue());
            return;
        }
        final CapacityLimits unsignedValue = kotlin.text.f.e(10, text);
        if (unsignedValue != null) {
            final long bits = unsignedValue.value;
            CapacityLimits.Companion.getClass();
            // The raw long bits are written through an inline encoder for
            // UnsignedLongType.descriptor rather than as a plain long.
            encoder.encodeInline(UnsignedLongType.descriptor).encodeLong(bits);
            return;
        }
        final Number doubleValue = StringNumbers.toDoubleOrNull(text);
        if (doubleValue != null) {
            encoder.encodeDouble(doubleValue.doubleValue());
            return;
        }
        // toBooleanStrictOrNull accepts only the exact text true or false, so True or TRUE falls
        // through and is written as a string.
        final Boolean booleanValue = StringsKt.toBooleanStrictOrNull(text);
        if (booleanValue != null) {
            encoder.encodeBoolean(booleanValue);
            return;
        }
        encoder.encodeString(text);
    }
}
