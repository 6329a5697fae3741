/*
 * Holds two keys and a pointer-input handler. a() builds a SuspendingPointerInputModifierNodeImpl
 * from them, and b(node) copies them onto an existing node. b calls node.x0() when a key changed
 * or the handler's class differs; equals and hashCode decide when two elements count as the same.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl

public class PointerInputElement(
    public val key: Any?,
    public val secondaryKey: Any? = null,
    public val handler: PointerInputEventHandler,
) : rg6<SuspendingPointerInputModifierNodeImpl>() {

    public override fun a(): SuspendingPointerInputModifierNodeImpl = SuspendingPointerInputModifierNodeImpl(key, secondaryKey, handler)

    public override fun b(node: SuspendingPointerInputModifierNodeImpl) {
        // Restart pointer input when a key changed or the handler is of another class.
        val resetPointerInputHandler =
            node.X != key ||
                node.Y != secondaryKey ||
                node.Z.javaClass != handler.javaClass
        node.X = key
        node.Y = secondaryKey
        if (resetPointerInputHandler) {
            node.x0()
        }
        // The handler is replaced on every update, so a new instance of the same class takes
        // effect without x0() being called.
        node.Z = handler
    }

    /**
     * Combines both keys and the handler, counting null keys as 0; with both keys null the result
     * is just handler.hashCode().
     */
    public override fun hashCode(): Int = ((key?.hashCode() ?: 0) * 31 + (secondaryKey?.hashCode() ?: 0)) * 961 + handler.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? PointerInputElement ?: return false
        // Keys are compared with equals but the handler by identity, so a new handler instance
        // makes two elements unequal even when their keys match.
        return key == otherModifierElement.key &&
            secondaryKey == otherModifierElement.secondaryKey &&
            handler === otherModifierElement.handler
    }
}
