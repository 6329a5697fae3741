/*
 * Looks up elements of a persistent vector whose final 1 to 32 elements sit in tail and whose
 * others sit in a trie of 32-slot arrays under root, read 5 index bits per level starting at
 * shift.
 */
package unnamed

/**
 * Неизменяемый список на основе префиксного дерева (trie) с отдельным хвостовым массивом.
 */
class PersistentVectorList(
    val root: Array<Any?>,
    val tail: Array<Any?>,
    override val size: Int,
    val shift: Int
) : PersistentListBase<Any?>() {

    init {
        require(size > 32) { "Trie-based persistent vector should have at least 33 elements, got $size" }
    }

    override fun get(index: Int): Any? {
        CommonUtils3.checkElementIndex(index, size)

        // Example, size 40: 39 with the low five bits cleared is 32, so indices 32 to 39 come from
        // tail, while index 5 walks the trie.
        val node: Array<Any?> =
            if (index >= (size - 1) and 0x1F.inv()) {
                tail // In tail
            } else {
                var n = root
                var level = shift
                while (level > 0) {
                    @Suppress("UNCHECKED_CAST")
                    n = n[ParcelAndJsonUtils.extractBits(index, level)] as Array<Any?>
                    level -= 5
                }
                n
            }

        return node[index and 0x1F]
    }

    override fun listIterator(index: Int): ListIterator<Any?> {
        CommonUtils3.checkPositionIndex(index, size)
        // shift / 5 + 1 is the number of trie levels get walks, for example 2 for shift 5.
        return TrieListIterator(
            index,
            size,
            shift / 5 + 1,
            root,
            tail
        )
    }
}
