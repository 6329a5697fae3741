/*
 * Holds named items whose names must be pairwise distinct, which is checked on construction, and
 * compares instances by their items in order.
 */
package unnamed

class UniqueNamedList(vararg entries: NamedItem3) {
    init {

        var digestReady = false
        entries.forEach { item ->
            val name = item.name
            // Each entry's name is counted across all entries. For names a, b, a, the first a
            // fails require with an IllegalArgumentException that lists both entries named a.
            require(entries.count { it.name == name } == 1) {
                "'$name' must be unique. Actual [${entries.filter { it.name == name }}]"
            }

            digestReady = digestReady || item.isDigestReady
        }
    }

    /**
     * Copies the vararg array into a list, so equality and hashing depend on the order of the
     * entries.
     */
    val items = entries.toList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UniqueNamedList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
