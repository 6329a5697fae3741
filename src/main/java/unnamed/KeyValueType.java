/*
 * Declares an empty generic interface with key and value type parameters and no methods.
 */
package unnamed;

public interface KeyValueType<K, V> {}
