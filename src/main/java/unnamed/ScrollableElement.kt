/*
 * Describes scrollable behaviour as a binding over eight settings. It creates a ScrollableNode
 * with all of them, pushes them into an existing node through one reconfigure call, and compares
 * elements by value. equals and hashCode cover the same eight properties, and the hash also mixes
 * in a constant false.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

private class ScrollableElement(
    val bringIntoView: BringIntoViewConfig?,
    val flingBehavior: Animator2?,
    val overscrollEffect: RequestHandler?,
    val state: ScrollStateHolder,
    val interactionSource: androidx.compose.foundation.c?,
    val orientation: Orientation,
    val enabled: Boolean,
    val reverseDirection: Boolean,
) : Binding<ScrollableNode>() {

    override fun create(): ScrollableNode {
        return ScrollableNode().apply {
            nodeState = state
            nodeOrientation = orientation
            nodeEnabled = enabled
            nodeFlingBehavior = flingBehavior
            nodeOverscrollEffect = overscrollEffect
            nodeBringIntoView = bringIntoView
            nodeReverseDirection = reverseDirection
            nodeInteractionSource = interactionSource
        }
    }

    /**
     * reconfigure takes reverseDirection before enabled, the reverse of the constructor order, so
     * swapping them would pass each flag into the other's slot.
     */
    override fun update(node: ScrollableNode) {
        node.reconfigure(
            bringIntoView,
            flingBehavior,
            overscrollEffect,
            state,
            interactionSource,
            orientation,
            reverseDirection,
            enabled
        )
    }

    /**
     * Every constructor property is compared, so elements built from equal arguments are equal,
     * which keeps this consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollableElement) return false

        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (enabled != other.enabled) return false
        if (flingBehavior != other.flingBehavior) return false
        if (overscrollEffect != other.overscrollEffect) return false
        if (bringIntoView != other.bringIntoView) return false
        if (reverseDirection != other.reverseDirection) return false
        if (interactionSource != other.interactionSource) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier scheme, with null optional values adding 0. Boolean hash codes
     * are 1231 for true and 1237 for false, so enabled, the constant flag and reverseDirection
     * each add one of those values.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        // A flag that is always false is still part of the hash
        result = 31 * result + false.hashCode()
        result = 31 * result + (flingBehavior?.hashCode() ?: 0)
        result = 31 * result + (overscrollEffect?.hashCode() ?: 0)
        result = 31 * result + (bringIntoView?.hashCode() ?: 0)
        result = 31 * result + reverseDirection.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        return result
    }
}
