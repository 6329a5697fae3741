/*
 * Pairs a string key with a string value, and compares and hashes on both parts.
 */
package unnamed

class KeyValue(
    val key: String,
    val value: String,
) : KeyValueBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValue) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints key and value joined by a colon, so key "a" and value "b" give a:b.
        return "$key:$value"
    }
}
