package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * Orders layout nodes by z-index, falling back to placement order on ties.
 */
class ZIndexComparator : Comparator<LayoutNode> {
    override fun compare(node: LayoutNode, node1: LayoutNode): Int {
        val zIndex = node.p0.p.o0
        val zIndex1 = node1.p0.p.o0
        // Lower z-index sorts first. Ties fall back to M(), so nodes with equal z-index keep a
        // fixed relative order.
        if (zIndex == zIndex1) {
            return node.M().compareTo(node1.M())
        }
        return zIndex.compareTo(zIndex1)
    }
}
