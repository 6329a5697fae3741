/*
 * Modifier element that creates or updates its node with IntrinsicSize.Min and enforceIncoming
 * set, so every instance behaves the same.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.node.ModifierNodeElement

/**
 * A modifier element that gives its node [IntrinsicSize.Min] with incoming constraints enforced.
 */
private class IntrinsicSizeNode : ModifierNodeElement<IntrinsicSizeContentNode>() {
    override fun create(): IntrinsicSizeContentNode {
        return IntrinsicSizeContentNode(IntrinsicSize.Min, enforceIncoming = true)
    }

    override fun update(node: IntrinsicSizeContentNode) {
        node.size = IntrinsicSize.Min
        node.enforceIncoming = true
    }

    /**
     * All instances are equal because none holds its own state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other as? IntrinsicSizeNode) == null) return false
        return true
    }

    /**
     * Hashes the same two constants every time, which matches equals.
     */
    override fun hashCode(): Int {
        val result = IntrinsicSize.Min.hashCode() * 31
        return true.hashCode() + result
    }
}
