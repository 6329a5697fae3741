/*
 * Answers emptiness, iteration, matching and selection for a group of annotation entries by
 * switching on op: reading a flat entry list, delegating to nested sets in list order, or
 * comparing against one FilterContext.
 */
package unnamed

/**
 * [op] 0 holds a list of entries, 1 combines nested [AnnotationSet]s,
 * any other value matches a single [FilterContext].
 */
@Suppress("UNCHECKED_CAST")
class SelectorGroup : AnnotationSet {
    val op: Int
    val nested: Any

    constructor(set: FilterContext) {
        op = 2
        nested = set
    }

    constructor(op: Int, nested: List<*>) {
        this.op = op
        this.nested = nested
    }

    /**
     * A group of nested sets is empty when all of them are, so an empty nested list also counts as
     * empty.
     */
    override fun isEmpty() = when (op) {
        0 -> (nested as List<*>).isEmpty()
        1 -> (nested as List<AnnotationSet>).all { it.isEmpty() }
        else -> false
    }

    override fun iterator(): Iterator<AnnotationEntry> = when (op) {
        0 -> (nested as List<AnnotationEntry>).iterator()
        1 -> (nested as List<AnnotationSet>).asSequence()
            .flatMap { it }
            .iterator()

        else -> emptyList<AnnotationEntry>().iterator()
    }

    override fun matches(targets: FilterContext) = when (op) {
        1 -> (nested as List<AnnotationSet>).any { it.matches(targets) }
        else -> AnnotationSetDefaults.matches(this, targets)
    }

    /**
     * For op 1 the first non-null result in list order wins, and later sets are not asked.
     */
    override fun select(targets: FilterContext): AnnotationEntry? = when (op) {
        0 -> AnnotationSetDefaults.select(this, targets)
        1 -> (nested as List<AnnotationSet>).asSequence()
            .mapNotNull { it.select(targets) }
            .firstOrNull()

        else -> if (targets == nested) TargetMatch.INSTANCE else null
    }

    override fun toString() = if (op == 0) nested.toString() else super.toString()

}
