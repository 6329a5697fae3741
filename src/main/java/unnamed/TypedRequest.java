/*
 * Combines a Deserializer and a Serializer for the same type T into one interface.
 */
package unnamed;

public interface TypedRequest<T> extends Deserializer<T>, Serializer<T> { }
