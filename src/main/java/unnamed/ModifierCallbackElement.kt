/*
 * Modifier element that creates a ModifierCallbackNode carrying the callback and, on update, swaps
 * in the current callback. Equality compares callback identity, so a new lambda instance counts as
 * a changed element.
 */
package unnamed

private class ModifierCallbackElement(
    val callback: (TransformNode) -> Unit,
) : ModifierNodeElement<ModifierCallbackNode>() {
    override fun create(): ModifierCallbackNode {
        val node = ModifierCallbackNode(0)
        node.callback = callback
        return node
    }

    override fun update(node: ModifierCallbackNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierCallbackElement) return false
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
