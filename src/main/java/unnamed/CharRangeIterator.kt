/*
 * Steps through chars from first to last by step and stops only on exact equality with last, so
 * last must be reachable in whole steps; for example, 'a' to 'e' by 2 yields a, c, e.
 */
package unnamed

class CharRangeIterator(first: Char, last: Char, step: Int) : zw0() {

    val last: Int = last.code

    val step: Int = step

    var hasNext = if (step > 0) first <= last else first >= last

    var next: Int = if (hasNext) first.code else this.last

    override fun hasNext(): Boolean =
        hasNext

    override fun a(): Char {
        val value = next
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }

}
