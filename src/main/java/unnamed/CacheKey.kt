/*
 * Holds a key with an optional value; equality and hashing ignore value.
 */
package unnamed

class CacheKey(
    val key: KeyPart,
    val value: SchemaReference?
) {
    override fun equals(other: Any?): Boolean {
        return other is CacheKey && key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
