/*
 * Hands out the shared ModelSerializer instance as the serializer.
 */
package unnamed;

public final class SerializerHolder {
    public final SerialAdapter serializer() {
        return ModelSerializer.INSTANCE;
    }
}
