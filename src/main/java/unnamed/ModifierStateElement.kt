/*
 * Modifier element that creates an androidx.compose.foundation.g node holding state. On update, it
 * calls V0 on the node and stores the new state only when it differs from the current one.
 */
package unnamed

internal class ModifierStateElement(val state: RequestHandler) : ModifierNodeBase() {
    override fun create() = androidx.compose.foundation.g().also { it.Y = state }

    override fun update(node: ContentNode) {
        val stateNode = node as androidx.compose.foundation.g
        val current = stateNode.Y

        if (current != state) {
            stateNode.V0()
            stateNode.Y = state
        }
    }

    override fun hashCode() = state.hashCode() * 31

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierStateElement) return false
        if (other.state != state) return false
        return true
    }
}
