/*
 * Scans a list of filter entries and compares each entry's basicKind to a given context. It can
 * report that no entry matches, copy the matching entries out, or list the matching kinds.
 */
package unnamed

class EntryFilter(val entries: ArrayList<FilterEntry>) :FilterSpec {


        override fun doesNotContain(e: FilterContext): Boolean {
            // Returns false at the first match, so an empty list yields true.
            entries.forEach {if (it.basicKind == e) return false }
            return true
        }

        override fun collectMatching(
            e: FilterContext,
            destination: ArrayList<FilterEntry>
        ) {
            // Appends matches in list order and does not clear destination first.
            entries.forEach { if (it.basicKind == e) destination.add(it) }
        }

        override fun getMatching(e: FilterContext, predicate: (Any?) -> Boolean) =
        entries.asSequence().map { it.basicKind }.filter { it == e }.toList()
}
