/*
 * Holder of a single string that unwrap returns unchanged, with equality and hashing based on that
 * string.
 */
package unnamed

internal class TextValue2(val value: String): Holder3() {
    override fun unwrap(): String {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue2) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode() : Int {
        return value.hashCode()
    }
}
