/*
 * Extension helpers build new insertion-ordered sets that remove or add elements, leaving the
 * receiver unchanged.
 */
package unnamed

fun <T> Set<T>.minusElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(CapacityUtils.mapCapacity(size))
    var removed = false
    // The flag drops only the first equal element; since a set holds at most one, the flag just
    // skips later equality checks.
    return this.filterTo(result) {
        if (!removed && it == element) {
            removed = true
            false
        } else {
            true
        }
    }
}

fun <T> Set<T>.minusIterable(iterable: Iterable<T>): Set<T> {
    val other = if (iterable is Collection<T>) iterable else iterable.r0()
    if (other.isEmpty()) return this.u0()
    // A Set argument gives quick membership checks, so the receiver is filtered; any other
    // collection is removed from a copy with removeAll.
    if (other is Set<T>) {
        return this.filterNotTo(LinkedHashSet<T>()) { it in other }
    }
    val result = LinkedHashSet<T>(this)
    result.removeAll(other)
    return result
}

fun <T> Set<T>.plusIterable(iterable: Iterable<T>): LinkedHashSet<T> {
    val otherSize: Int? = if (iterable is Collection<*>) iterable.size else null
    // Without a known size, the capacity guess doubles the receiver's size; for example, a
    // receiver of 4 plus a 3-element list gives 7.
    val capacity = if (otherSize != null) size + otherSize else size * 2
    val result = LinkedHashSet<T>(CapacityUtils.mapCapacity(capacity))
    result.addAll(this)
    result.appendAllFrom(iterable)
    return result
}

fun <T> Set<T>.plusElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(CapacityUtils.mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}
