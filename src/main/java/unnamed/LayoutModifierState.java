/*
 * Resolves the slot state for a key in a layout and reports whether it counts as visible. getNode
 * passes the key to layout.x.h and then passes the node to layout.i_2.h; isVisible consults it
 * only when index is nonzero.
 */
package unnamed;

public final class LayoutModifierState {
    public final int index;
    public final androidx.compose.ui.layout.f layout;
    public final Object key;

    public LayoutModifierState(androidx.compose.ui.layout.f layout, Object cached, int type) {
        this.index = type;
        this.layout = layout;
        this.key = cached;
    }

    private final void doNothing() {}

    public SlotState getNode() {
        androidx.compose.ui.layout.f layout = this.layout;
        androidx.compose.ui.node.i taggedNode = (androidx.compose.ui.node.i) layout.x.h(this.key);
        if (taggedNode != null) {
            return (SlotState) layout.i_2.h(taggedNode);
        }
        // A key with no node gives null, not an exception.
        return null;
    }

    public final boolean isVisible() {
        switch (this.index) {
            case 0:
                return true;
            // For any nonzero index, false only when a slot with content exists and that content
            // is not ready; a missing slot or null content counts as visible.
            default:
                SlotState node = getNode();
                if (node != null) {
                    SlotContent content = node.content;
                    if (content != null) {
                        return content.isReady();
                    }
                }
                return true;
        }
    }
}
