/*
 * Carries a mutable flag and item list as a keyed element whose type is the companion KEY, shared
 * by every instance.
 */
package unnamed

class BatchState : KeyedElement {
    var flag: Boolean = false
    val items: ArrayList<Any?> = ArrayList()

    override val type: ElementKey
        get() = KEY

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as BatchState
        return flag == other.flag && items == other.items
    }

    /**
     * Combines flag then items with the usual 31 multiplier, matching the fields compared in
     * equals.
     */
    override fun hashCode(): Int {
        var result = flag.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    companion object {
        val KEY = ElementKey(BatchState::class)
    }
}
