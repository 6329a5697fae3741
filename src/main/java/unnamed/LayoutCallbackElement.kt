/*
 * A modifier element that creates a LayoutCallbackNode holding its callback and re-points an
 * existing node's callback on update.
 */
package unnamed
import androidx.compose.ui.layout.LayoutCoordinates

private class LayoutCallbackElement(
    val callback: (LayoutCoordinates) -> Unit
) : ModifierNodeElement<LayoutCallbackNode>() {
    override fun create(): LayoutCallbackNode {
        return LayoutCallbackNode(0).also { it.callback = callback }
    }

    override fun update(node: LayoutCallbackNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutCallbackElement) return false
        // The callbacks are compared by identity, so a new lambda instance counts as a change and
        // update runs.
        return callback === other.callback
    }

    override fun hashCode(): Int = callback.hashCode()
}
