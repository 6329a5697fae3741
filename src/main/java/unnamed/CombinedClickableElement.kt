/*
 * Builds a CombinedClickableNode from its click handlers, interaction source and enabled flag. On
 * later passes, update copies new values into the existing node instead of making a new one. The
 * node's input handling is reset only when a long-click handler is added or removed, or when the
 * focusable value differs. equals compares handlers by identity, so a new lambda counts as a
 * change.
 */
package unnamed

import androidx.compose.foundation.CombinedClickableNode

internal class CombinedClickableElement(
    val interactionSource: gk6?,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val onLongClick: Function0<Unit>?
) : rg6<CombinedClickableNode>() {
    /**
     * Both flags are fixed at true, so they never differ between two instances in equals or
     * hashCode.
     */
    val focusable = true
    val hasKeyboardClick = true

    public override fun create(): CombinedClickableNode {
        return CombinedClickableNode(onClick, onLongClick, hasKeyboardClick, interactionSource, enabled, focusable)
    }

    public override fun update(combinedClickableNode: CombinedClickableNode) {
        combinedClickableNode.w0 = hasKeyboardClick
        // This is read before v0 is overwritten below, because the comparison needs the node's
        // previous long-click handler.
        val hadNoLongClick = combinedClickableNode.v0 == null
        var rebindPointerInputHandlers = false

        val newOnLongClick = onLongClick
        // Adding or removing the long-click handler resets the node's input handling
        if (hadNoLongClick != (newOnLongClick == null)) {
            combinedClickableNode.j2()
            Nodes.hostOf(combinedClickableNode).invalidate()
            rebindPointerInputHandlers = true
        }
        combinedClickableNode.v0 = newOnLongClick
        val oldFocusable = combinedClickableNode.e0
        val newFocusable = focusable
        val needsReset = if (oldFocusable != newFocusable) true else rebindPointerInputHandlers
        combinedClickableNode.t2(interactionSource, null, enabled, newFocusable, null, null, onClick)

        if (needsReset) {
            val clickableSemanticsNode = combinedClickableNode.i0
            if (clickableSemanticsNode != null) {
                clickableSemanticsNode.refresh()
            }
            combinedClickableNode.u2(false)
            combinedClickableNode.u2(true)
        }
    }

    public override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is CombinedClickableElement) {
            return false
        }
        // Handlers use reference equality: two lambdas with the same body but separate instances
        // make the elements unequal.
        return interactionSource == obj.interactionSource && enabled == obj.enabled && focusable == obj.focusable && onClick === obj.onClick && onLongClick === obj.onLongClick && hasKeyboardClick == obj.hasKeyboardClick
    }

    public override fun hashCode(): Int {
        // Mixes the same fields that equals compares, with 961 = 31² and 29791 = 31³ as
        // multipliers.
        return ((onClick.hashCode() + MiscUtils.hashCombine(MiscUtils.hashCombine((interactionSource?.hashCode() ?: 0) * 961, 31, enabled), 29791, focusable)) * 961 + (onLongClick?.hashCode() ?: 0)) * 961 + hasKeyboardClick.hashCode()
    }
}
