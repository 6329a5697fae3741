/*
 * Listener that stores each changed LayoutNode by calling setValue on the StateHolder held in the
 * x field of the given pager state.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeHolder implements LayoutNodeListener {
    public final androidx.compose.foundation.pager.f state;

    public LayoutNodeHolder(androidx.compose.foundation.pager.f state) {
        this.state = state;
    }

    @Override
    public final void onLayoutNodeChanged(LayoutNode layoutNode) {
        ((StateHolder) this.state.x).setValue(layoutNode);
    }
}
