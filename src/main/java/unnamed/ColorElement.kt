/*
 * Carries a Placement into a ColorNode: create sets it on a new node, and update copies it onto a
 * node being reused.
 */
package unnamed

class ColorElement(val color: Placement) : ModifierNodeElement<ColorNode>() {
    override fun create() = ColorNode().apply { this.color = this@ColorElement.color }

    override fun update(node: ColorNode) {
        node.color = color
    }

    /**
     * Elements are equal exactly when their colors are equal, so Compose can skip calling update
     * when the color is unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val javaScope = other as? ColorElement ?: return false

        return color == javaScope.color
    }

    override fun hashCode(): Int {
        return color.value.hashCode()
    }
}
