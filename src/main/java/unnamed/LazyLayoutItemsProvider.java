/*
 * Adds getters for the item provider, item scope and prefetch state to its parent interface.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyItemScope;

public interface LazyLayoutItemsProvider extends androidx.compose.foundation.lazy.layout.b {
    ItemProvider getItemProvider();

    LazyItemScope getItemScope();

    PrefetchState getPrefetchState();
}
