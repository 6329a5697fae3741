/*
 * Keeps keys in an array min-heap, with handles moving in step with their keys. positions maps
 * each live handle to its current slot. All three arrays must be assigned with nonzero length
 * before the first insert.
 */
package unnamed

// Min-heap of long keys; each insert returns a handle that stays valid while entries move.
class IndexedLongHeap {
    lateinit var keys: LongArray
    lateinit var handles: IntArray
    lateinit var positions: IntArray

    @JvmField
    var size: Int = 0

    @JvmField
    var freeHead: Int = 0

    fun insert(key: Long): Int {
        val i = size
        if (i + 1 > keys.size) {
            val newCap = keys.size * 2
            val newKeys = LongArray(newCap)
            val newHandles = IntArray(newCap)
            keys.copyRangeTo(newKeys, 0, 0, keys.size)
            handles.copyAllTo(newHandles)
            keys = newKeys
            handles = newHandles
        }
        size = i + 1
        // positions also stores the link of each unused handle. When the free list runs past the
        // end, the array doubles, and the copied old part keeps its existing entries.
        if (freeHead >= positions.size) {
            val newCap = positions.size * 2
            // Unused slots form a free list: each points to the next one.
            val next = IntArray(newCap).also { nextArr ->
                (0 until newCap).forEach {
                    nextArr[it] = it + 1
                }
            }
            positions.copyAllTo(next)
            positions = next
        }
        val handle = freeHead
        freeHead = positions[freeHead]
        keys[i] = key
        handles[i] = handle
        positions[handle] = i
        var slot = i
        while (slot > 0) {
            // The parent of slot s is ((s + 1) ushr 1) - 1, so slot 4 gives 1 and slot 2 gives 0.
            // An equal key stops the climb, so a newer equal key stays below the older one.
            val parent = ((slot + 1) ushr 1) - 1
            if (keys[parent] <= key) break
            swap(parent, slot)
            slot = parent
        }
        return handle
    }

    fun swap(i: Int, j: Int) {
        val keyArr = keys
        val handleArr = handles
        val posArr = positions
        val key = keyArr[i]
        keyArr[i] = keyArr[j]
        keyArr[j] = key
        val handle = handleArr[i]
        val handleJ = handleArr[j]
        handleArr[i] = handleJ
        handleArr[j] = handle
        // Both handles are read before these writes, so positions stays in step with the two moved
        // entries.
        posArr[handleJ] = i
        posArr[handle] = j
    }
}
