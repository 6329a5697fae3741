/*
 * Node element that copies its target into a ReferenceNodeImpl on create and on update. Two
 * elements are equal only when they hold the very same target object.
 */
package unnamed

class ReferenceNode(val target: SwitchFunction1) : ModifierNodeBase() {
    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            if (other is ReferenceNode && target === other.target) {
                true
            } else {
                false
            }
        } else {
            true
        }
    }

    override fun create(): ContentNode {
        val referenceNode = ReferenceNodeImpl()
        referenceNode.target = target
        return referenceNode
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }

    /**
     * Expects a node made by create; refresh runs only after the new target is set.
     */
    override fun update(node: ContentNode) {
        val referenceNode = node as ReferenceNodeImpl
        referenceNode.target = target
        ComposeCompat.refresh(referenceNode)
    }
}
