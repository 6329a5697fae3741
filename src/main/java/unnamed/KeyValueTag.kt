/*
 * Key/value tag that passes 9 to TagBase and is equal to another only when both key and value
 * match.
 */
package unnamed

class KeyValueTag constructor(val key: String, val value: String) : TagBase(9) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is KeyValueTag) {
            return false
        } else {
            if (key != other.key) {
                return false
            }
            return value == other.value
        }
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31 + value.hashCode()
    }

    override fun toString(): String {
        // Key "a" with value "b" renders as a:b.
        return "$key:$value"
    }
}
