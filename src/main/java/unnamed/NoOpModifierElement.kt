/*
 * A singleton element whose node needs no updating; two elements are equal only when they are the
 * same object.
 */
package unnamed

object NoOpModifierElement : ModifierElement<EmptyModifierNode>() {
    override fun create(): EmptyModifierNode {
        return EmptyModifierNode()
    }

    override fun update(node: EmptyModifierNode) = Unit

    override fun equals(other: Any?) = other === this

    override fun hashCode(): Int = System.identityHashCode(this)
}
