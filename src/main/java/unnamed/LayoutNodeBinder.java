/*
 * Stores each layout node it is told about into field l of the held lazy list state, replacing any
 * earlier node.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeBinder implements LayoutNodeListener {
    public final androidx.compose.foundation.lazy.b lazyListState;

    public LayoutNodeBinder(androidx.compose.foundation.lazy.b lazyListState) {
        this.lazyListState = lazyListState;
    }

    @Override
    public final void onLayoutNodeChanged(LayoutNode node) {
        androidx.compose.foundation.lazy.b state = this.lazyListState;
        state.l = node;
    }
}
