/*
 * Serializes and deserializes JsonObject as a map of string keys to JSON elements. Both directions
 * hand the work to a LinkedHashMapSerializer. deserialize decodes a map and wraps it in a new
 * JsonObject, and serialize passes the JsonObject itself as the map. The nested descriptor wraps a
 * LinkedHashMapDescriptor built from the string and JSON-element descriptors and forwards element
 * lookups to it. It fixes the remaining answers itself: serial name, map kind, two elements, not
 * nullable and not inline.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class JsonObjectSerializer implements TypedRequest {

    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();

    /**
     * DESCRIPTOR is the same object as JsonObjectDescriptor.INSTANCE, so getDescriptor always
     * returns one shared instance.
     */
    public static final JsonObjectDescriptor DESCRIPTOR = JsonObjectDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoder is checked before anything is read from it.
        JsonCodecChecks.checkDecoder(decoder);
        BuiltinSerializers.serializer(StringCompanion.INSTANCE);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
        Map map = (Map) new LinkedHashMapSerializer<>().deserialize(decoder);
        return new JsonObject(map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast and the getClass call make a null or non-JsonObject value fail before the
        // encoder is touched.
        JsonObject jsonObject = (JsonObject) obj;
        jsonObject.getClass();
        JsonCodecChecks.checkEncoder(encoder);
        BuiltinSerializers.serializer(StringCompanion.INSTANCE);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
        // The JsonObject instance goes to the map serializer directly, without being copied into a
        // separate map.
        new LinkedHashMapSerializer<>().serialize(encoder, jsonObject);
    }

    public static final class JsonObjectDescriptor implements SerialDescriptor {
        public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
        public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
        /**
         * Holds the map descriptor that element-level queries are delegated to.
         */
        public final LinkedHashMapDescriptor delegate;

        public JsonObjectDescriptor() {
            BuiltinSerializers.serializer(StringCompanion.INSTANCE);
            StringSerializer keySerializer = StringSerializer.INSTANCE;
            JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
            StringSerializer keySerializer2 = StringSerializer.INSTANCE;
            JsonElementSerializer valueSerializer2 = JsonElementSerializer.INSTANCE;
            StringSerializer keySerializer3 = StringSerializer.INSTANCE;
            JsonElementSerializer valueSerializer3 = JsonElementSerializer.INSTANCE;
            // Key and value descriptors must be non-null; the getClass calls below fail fast if
            // either is missing.
            PrimitiveDescriptor keyDescriptor = StringSerializer.descriptor;
            JsonElementDescriptor valueDescriptor = JsonElementSerializer.descriptor;
            keyDescriptor.getClass();
            valueDescriptor.getClass();
            this.delegate = new LinkedHashMapDescriptor(keyDescriptor, valueDescriptor);
        }

        @Override
        public final List<Annotation> getAnnotations() {
            this.delegate.getClass();
            // The delegate is only null-checked; the annotation list is always empty.
            return EmptyList.INSTANCE;
        }

        @Override
        public final List<Annotation> getElementAnnotations(int i) {
            return this.delegate.getElementAnnotations(i);
        }

        @Override
        public final SerialDescriptor getElementDescriptor(int i) {
            return this.delegate.getElementDescriptor(i);
        }

        @Override
        public final int getElementIndex(String str) {
            str.getClass();
            return this.delegate.getElementIndex(str);
        }

        @Override
        public final String getElementName(int i) {
            this.delegate.getClass();
            // Element names are the index as text: index 0 gives "0" and index 1 gives "1".
            return String.valueOf(i);
        }

        @Override
        public final boolean isElementOptional(int i) {
            // The delegate is called with the index, but its answer is discarded and false is
            // returned.
            this.delegate.isElementOptional(i);
            return false;
        }

        @Override
        public final boolean isInline() {
            this.delegate.getClass();
            return false;
        }

        @Override
        public final boolean isNullable() {
            this.delegate.getClass();
            return false;
        }

        @Override
        public final SerialKind kind() {
            this.delegate.getClass();
            return StructureKind.Map.INSTANCE;
        }

        @Override
        public final int elementsCount() {
            this.delegate.getClass();
            // Always 2, one for the key descriptor and one for the value descriptor given to the
            // delegate.
            return 2;
        }

        @Override
        public final String serialName() {
            // The name is a fixed constant and is not taken from the delegate.
            return SERIAL_NAME;
        }
    }
}
