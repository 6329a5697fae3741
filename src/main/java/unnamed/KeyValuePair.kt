/*
 * A TypedEntry holding a key and value; toString joins them with no separator.
 */
package unnamed

internal data class KeyValuePair(
    val key: String,
    val value: String
) : TypedEntry(9) {
    override fun toString(): String = key + value
}
