package unnamed;

import androidx.compose.ui.node.LayoutNode;

/**
 * Callback invoked with the LayoutNode that changed.
 */
public interface LayoutNodeListener extends androidx.compose.ui.b.b_2 {
	void onLayoutNodeChanged(LayoutNode node);
}
