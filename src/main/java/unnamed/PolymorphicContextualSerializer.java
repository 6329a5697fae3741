/*
 * Chooses its real serializer on each call. serialize and deserialize ask the encoder's or
 * decoder's module for a contextual serializer for the stored class. They fall back to the
 * fallback serializer and throw a not-found error when neither exists. The contextual-kind
 * descriptor is built once in the constructor and tied to the same class.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class PolymorphicContextualSerializer<T> implements TypedRequest<T>
{
    public final ContextAwareDescriptor descriptor;
    public final TypedRequest<T> fallbackSerializer;
    public final KClassRef<T> tserializerClass;
    public final List<TypedRequest<?>> typeSerializers;

    public PolymorphicContextualSerializer(final KClassRef tserializerClass, final FallbackSerializer fallbackSerializer, final TypedRequest[] array) {
        // getClass acts as the null check for the class; the list view of the array is checked the
        // same way below.
        tserializerClass.getClass();
        this.tserializerClass = tserializerClass;
        this.fallbackSerializer = (TypedRequest<T>) fallbackSerializer;
        final List asList = Arrays.asList(array);
        asList.getClass();
        this.typeSerializers = asList;
        final BuiltSerialDescriptor built = SerialDescriptors.build("kotlinx.serialization.ContextualSerializer", SerialKind.Contextual.INSTANCE, new SerialDescriptor[0], new IndexedLambda(4, this));
        this.descriptor = new ContextAwareDescriptor(built, tserializerClass);
    }

    @Override
    public final T deserialize(final Decoder decoder) {
        // The lookup runs against this decoder's module on every call, so different decoders may
        // resolve different serializers.
        TypedRequest serializer = decoder.getSerializersModule().getContextual(this.tserializerClass, this.typeSerializers);
        if (serializer == null) {
            serializer = this.fallbackSerializer;
            if (serializer == null) {
                TypedDispatcher.throwSerializerNotFound(this.tserializerClass);
                // throw null only ends the branch; if the call above ever returned, a
                // NullPointerException would follow.
                throw null;
            }
        }
        return (T) decoder.decodeSerializableValue((DeserializationStrategy)serializer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final T o) {
        // A null value is rejected before any lookup.
        o.getClass();
        TypedRequest serializer = encoder.getSerializersModule().getContextual(this.tserializerClass, this.typeSerializers);
        if (serializer == null) {
            serializer = this.fallbackSerializer;
            if (serializer == null) {
                TypedDispatcher.throwSerializerNotFound(this.tserializerClass);
                throw null;
            }
        }
        encoder.encodeSerializableValue((SerializationStrategy)serializer, o);
    }
}
