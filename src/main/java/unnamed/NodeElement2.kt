/*
 * Creates and updates AnchorLanesNode instances from an anchor, a lane value and a count.
 */
package unnamed

internal class NodeElement2(
    @JvmField val anchor: AnchorSpec,
    @JvmField val lanes: Int,
    @JvmField val count: Int,
) : NodeElement() {

    override fun create(): androidx.compose.ui.b.c {
        val node = AnchorLanesNode()
        node.anchor = anchor
        node.lanes = lanes
        node.count = count
        // A new node starts with both cached bounds at -1; create sets neither resolvedAnchor nor
        // dirty.
        node.cachedStart = -1
        node.cachedEnd = -1
        return node
    }

    override fun update(node: androidx.compose.ui.b.c) {
        val lanesNode = node as AnchorLanesNode
        // When all three inputs are unchanged, nothing happens. Otherwise the node re-resolves the
        // anchor against its layout node's i0, marks itself dirty and calls T() on that layout
        // node.
        if (lanesNode.anchor == anchor && lanesNode.lanes == lanes && lanesNode.count == count) {
            return
        }
        lanesNode.anchor = anchor
        lanesNode.lanes = lanes
        lanesNode.count = count
        lanesNode.resolvedAnchor = LockObject.resolve(anchor, Nodes.layoutNodeOf(lanesNode).i0)
        lanesNode.dirty = true
        Nodes.layoutNodeOf(lanesNode).T()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NodeElement2) {
            return false
        }
        return anchor == other.anchor && lanes == other.lanes && count == other.count
    }

    override fun hashCode(): Int {
        return (anchor.hashCode() * 31 + lanes) * 31 + count
    }
}
