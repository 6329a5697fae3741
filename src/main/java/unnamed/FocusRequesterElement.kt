/*
 * Modifier element that creates a LifecycleForwarder bound to focusRequester. On update, it moves
 * an existing forwarder from its old controller's node set to the new one. Equality and hash
 * depend only on focusRequester.
 */
package unnamed

/**
 * Element whose node is registered with [focusRequester].
 */
internal class FocusRequesterElement(val focusRequester: FocusRequestHandle) : ModifierNodeBase() {
    override fun create() = LifecycleForwarder().also { it.controller = focusRequester }

    override fun update(node: ContentNode) {
        val forwarder = node as LifecycleForwarder
        // Remove the forwarder before reassigning, so the old controller no longer holds it.
        forwarder.controller.nodes.remove(forwarder)
        forwarder.controller = focusRequester
        focusRequester.nodes.add(forwarder)
    }

    override fun hashCode() = focusRequester.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false
        if (focusRequester != other.focusRequester) return false
        return true
    }

    override fun toString() = "FocusRequesterElement(focusRequester=$focusRequester)"
}
