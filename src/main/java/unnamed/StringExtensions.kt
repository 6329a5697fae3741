/*
 * lastChar returns the final character, else calls throwNoSuchElement; takeFirst clamps n to the
 * length after rejecting negatives.
 */
package unnamed

fun CharSequence.lastChar(): Char {
    if (isNotEmpty()) {
        return get(length - 1)
    }

    throwNoSuchElement("Char sequence is empty.")
    return '\u0000'
}

fun String.takeFirst(n: Int): String? {
    require(n >= 0) { "Requested character count $n is less than zero." }
    return this.substring(0, n.coerceAtMost(this.length))
}
