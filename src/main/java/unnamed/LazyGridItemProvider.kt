/*
 * Adapts grid interval content to a lazy layout's item provider. Counts, keys and content types
 * come from the interval content, and each item is drawn inside BoundaryLayout with the grid's
 * pinned items.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.runtime.Composable

internal class LazyGridItemProvider(
    private val gridState: LazyGridState,
    private val itemProvider: GridIntervalContent,
    private val keyIndexMap: LazyLayoutKeyIndexMap,
) : ItemProvider {

    override fun getItemCount() = itemProvider.itemIndexes.size

    @Composable
    override fun renderItem(index: Int, key: Any) {
        BoundaryLayout(
            key = key,
            index = index,
            pinnedItems = gridState.pinnedItems,
        ) {
            itemProvider.intervals.fns.get(index).itemContent(index)
        }
    }

    /**
     * A key held in the key-index map wins; otherwise the interval content supplies it.
     */
    override fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: itemProvider.getKey(index)

    override fun getContentType(index: Int): Any? = itemProvider.getContentType(index)

    override fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality and hashCode look only at the interval content, so providers over different
        // grid states or key maps still compare equal.
        if (other !is LazyGridItemProvider) return false
        return itemProvider == other.itemProvider
    }

    override fun hashCode(): Int {
        return itemProvider.hashCode()
    }
}
