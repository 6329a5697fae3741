/*
 * Links a stylus handwriting node to a click callback. It creates the node with the callback and,
 * on update, replaces the callback on the existing node instead of making a new node.
 */
package unnamed

import androidx.compose.foundation.text.handwriting.StylusHandwritingNode

internal class StylusHandwritingElement(val onClick: () -> Unit) : NodeElement() {
    override fun create(): androidx.compose.ui.b.c = StylusHandwritingNode(onClick)

    override fun update(node: androidx.compose.ui.b.c) {
        (node as StylusHandwritingNode).Z = onClick
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHandwritingElement) return false
        // Compares by lambda identity, so a new lambda instance on each recomposition counts as a
        // change and triggers update.
        return onClick === other.onClick
    }

    override fun hashCode(): Int = onClick.hashCode()
}
