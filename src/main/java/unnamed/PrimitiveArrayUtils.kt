/*
 * Static equality checks for byte, int, long and short arrays that accept null, each delegating to
 * java.util.Arrays.equals.
 */
package unnamed

import java.util.Arrays

public open class PrimitiveArrayUtils() : PrimitiveArrayBase(0) {

    public companion object {
        /**
         * Two nulls compare true and one null compares false; otherwise lengths and elements must
         * match, so [1, 2] equals a separate [1, 2].
         */
        @JvmStatic
        public fun arrayEqualsByte(bs: ByteArray?, bs1: ByteArray?): Boolean = Arrays.equals(bs, bs1)

        @JvmStatic
        public fun arrayEqualsInt(iss: IntArray?, iss1: IntArray?): Boolean = Arrays.equals(iss, iss1)

        @JvmStatic
        public fun arrayEqualsLong(ls: LongArray?, ls1: LongArray?): Boolean = Arrays.equals(ls, ls1)

        @JvmStatic
        public fun arrayEqualsShort(ss: ShortArray?, ss1: ShortArray?): Boolean = Arrays.equals(ss, ss1)
    }
}
