/*
 * Wraps a callback as a node element: create builds a CallbackNode holding it, and update swaps it
 * into an existing node.
 */
package unnamed

internal class CallbackModifierElement(@JvmField val callback: (CallbackScope) -> Unit) :
    NodeElement<CallbackNode>() {

    override fun create(): CallbackNode {
        var e = CallbackNode(0)
        e.callback = callback
        return e
    }

    override fun update(node: CallbackNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackModifierElement) return false
        // Compares by reference, so two distinct lambda instances with the same body are unequal.
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
