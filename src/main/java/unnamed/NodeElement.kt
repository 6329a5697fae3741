/*
 * Describes a VerticalOrientationNode by a SectionModifier state and an enabled flag: a() builds a
 * fresh node from the two values and b() copies them onto a node that already exists.
 */
package unnamed

class NodeElement(
    val state: SectionModifier,
    val enabled: Boolean
) : rg6() {

    override fun a(): androidx.compose.ui.b.c {
        val node = VerticalOrientationNode()
        node.state = state
        node.enabled = enabled
        return node
    }

    override fun b(node: androidx.compose.ui.b.c) {
        // The cast throws ClassCastException if b() receives any other node type.
        val orientationNode = node as VerticalOrientationNode
        orientationNode.state = state
        orientationNode.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (other is NodeElement) {
            return state == other.state &&
                    enabled == other.enabled
        }
        return false
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + (enabled.hashCode())
        return result
    }
}
