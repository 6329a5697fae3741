/*
 * Passes an alignment to a node-based modifier. create builds a fresh AlignNode that holds the
 * alignment, and update writes the alignment onto an existing node. Equality and hash depend only
 * on the alignment.
 */
package unnamed

class ElementWrapper(
    @JvmField val alignment: AlignmentSpec,
) : NodeElement() {
    override fun create(): androidx.compose.ui.b.c {
        val node = AlignmentModifier.AlignNode()
        node.alignment = alignment
        return node
    }

    /**
     * The node must be one that create built, because any other node type fails the cast.
     */
    override fun update(node: androidx.compose.ui.b.c) {
        (node as AlignmentModifier.AlignNode).alignment = alignment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val element = other as? ElementWrapper ?: return false
        return alignment == element.alignment
    }

    override fun hashCode(): Int = alignment.hashCode()
}
