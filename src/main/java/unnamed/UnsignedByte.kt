/*
 * Wraps a byte and compares and prints it as 0 to 255, so byte -1 prints 255 and sorts above 127.
 */
package unnamed

inline class UnsignedByte(
    private val value: Byte
) : Comparable<UnsignedByte> {

    override fun compareTo(other: UnsignedByte): Int =
        this.value.toInt().and(0xff).compareTo(other.value.toInt().and(0xff))

    override fun toString(): String = (value.toInt() and 0xff).toString()

    companion object
}
