/*
 * Holds keys built from two strings, whose toString is always describe(). ConcatKey joins the
 * parts directly, and PairKey puts a colon between them.
 */
package unnamed

abstract class NameKey {
    abstract fun describe(): String

    final override fun toString(): String = describe()

    class ConcatKey(val head: String, val tail: String) : NameKey() {
        override fun describe(): String = head + tail

        // Equality compares the parts, not the joined text. ConcatKey("ab","c") and
        // ConcatKey("a","bc") both describe as "abc" but are not equal, and a ConcatKey never
        // equals a PairKey.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConcatKey) return false

            if (head != other.head) return false
            if (tail != other.tail) return false

            return true
        }

        override fun hashCode(): Int {
            return head.hashCode() * 31 + tail.hashCode()
        }
    }

    class PairKey(val left: String, val right: String) : NameKey() {
        override fun describe(): String = "$left:$right"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PairKey) return false

            if (left != other.left) return false
            if (right != other.right) return false

            return true
        }

        override fun hashCode(): Int {
            return left.hashCode() * 31 + right.hashCode()
        }
    }
}
