/*
 * Creates a PointerHoverIconNode for one icon style, and on update writes a changed icon into the
 * node's Z field. Equality depends only on the icon.
 */
package unnamed

internal class PointerHoverIconModifierElement(
    private val icon: PointerIconStyle,
) : ModifierNodeBase<PointerHoverIconNode>() {
    override fun create(): PointerHoverIconNode {
        return PointerHoverIconNode(icon, null)
    }

    override fun update(node: PointerHoverIconNode) {
        // Only touch the node when the icon actually changed.
        if (node.Z != icon) {
            node.Z = icon
            // V0 runs only when a0 is true, and only after Z already holds the new icon.
            if (node.a0) {
                node.V0()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is PointerHoverIconModifierElement && icon == other.icon
    }

    override fun hashCode(): Int {
        // Example: icon type 2 gives 62, plus 1237 for the hash of false, so 1299.
        val result = icon.type * 31
        return false.hashCode() + result
    }

    override fun toString(): String =
        "PointerHoverIconModifierElement(icon=" + icon + ", overrideDescendants=false)"
}
