/*
 * Creates a FlexLayoutModifier, or refreshes an existing one, with this element's direction,
 * enabled flag and alignment block.
 */
package unnamed

import androidx.compose.foundation.layout.Direction

private class DirectionalElement(
    val direction: Direction,
    val enabled: Boolean,
    val alignmentBlock: Function2<*, *, *>,
    val key: Any
) : ModifierNodeBase() {
    override fun createNode(): ContentNode {
        val layoutNode = FlexLayoutModifier()
        layoutNode.direction = direction
        layoutNode.enabled = enabled
        layoutNode.alignmentBlock = alignmentBlock
        return layoutNode
    }

    override fun updateNode(node: ContentNode) {
        val layoutNode = node as FlexLayoutModifier
        layoutNode.direction = direction
        layoutNode.enabled = enabled
        layoutNode.alignmentBlock = alignmentBlock
    }

    /**
     * alignmentBlock is not compared and key is compared in its place, so elements with equal
     * direction, enabled and key count as equal even if their blocks differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != DirectionalElement::class.java) return false

        val that: DirectionalElement = other as DirectionalElement
        if (direction != that.direction) return false
        if (enabled != that.enabled) return false
        if (key != that.key) return false
        return true
    }

    /**
     * Mixes direction, enabled and key, the same fields equals compares, and leaves alignmentBlock
     * out.
     */
    override fun hashCode(): Int =
        31 * (31 * direction.hashCode() +
                enabled.hashCode()) +
                key.hashCode()
}
