/*
 * Wraps a Short read as unsigned 16-bit, so ordering and text both run from 0 to 65535.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class d4b(val value: Short) : Comparable<d4b> {
    companion object {
    }

    // Compares both values as unsigned 16-bit numbers
    override fun compareTo(other: d4b): Int = (value.toInt() and 0xFFFF).compareTo(other.value.toInt() and 0xFFFF)

    /**
     * Masking turns -1 into 65535.
     */
    override fun toString(): String = value.toInt().and(0xFFFF).toString()
}
