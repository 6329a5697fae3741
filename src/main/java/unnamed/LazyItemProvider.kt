/*
 * Adapts interval-based item content to ItemProvider for a lazy list. Counts and content types
 * come from itemProvider, and keys come from the key-index map first, falling back to
 * itemProvider. Each item renders inside a pinnable wrapper keyed by its key and index. Equality
 * and hash depend only on itemProvider, so two providers with equal content compare equal even
 * when their state or key maps differ.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class LazyItemProvider(
    private val lazyListState: androidx.compose.foundation.lazy.b,
    private val itemProvider: ItemIntervalContent,
    private val intervals: ItemKey2,
    private val keyIndexMap: androidx.compose.foundation.lazy.layout.e
) : ItemProvider {

    override val itemCount: Int
        get() = itemProvider.intervals.size

    @Composable
    override fun renderItem(index: Int, key: Any) {
        ComposeUtils2.pinnableItem(key, index, lazyListState.s) {
            LazyItemContent(index, this)
        }
    }

    override fun getKey(index: Int): Any {
        return keyIndexMap.b(index) ?: itemProvider.getKey(index)
    }

    override fun getContentType(index: Int): Any? {
        return itemProvider.getContentType(index)
    }

    override fun getIndex(key: Any): Int {
        return keyIndexMap.a(key)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        return itemProvider == other.itemProvider
    }

    override fun hashCode(): Int {
        return itemProvider.hashCode()
    }
}
