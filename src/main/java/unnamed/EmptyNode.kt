/*
 * Singleton modifier element whose nodes carry no state, so update has nothing to copy.
 */
package unnamed

object EmptyNode : ModifierNodeBase<EmptyModifierNode>() {
    override fun create(): EmptyModifierNode {
        return EmptyModifierNode()
    }

    override fun update(node: EmptyModifierNode) {}

    /**
     * Only the singleton instance can equal itself, and its hash is its identity hash.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }
}
