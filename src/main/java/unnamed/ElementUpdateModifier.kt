/*
 * Modifier element that builds an InsetsListenerFragment holding the insets block and, on update,
 * swaps in a new block. When insets are already known, it recomputes the value right away and
 * notifies the node only if the value changed.
 */
package unnamed

private class ElementUpdateModifier(
    // Accepted by the constructor but not kept by this element.
    info: Function1<*, *>,
    val block: (InsetsSnapshot) -> InsetsValue,
) : ModifierNodeBase<InsetsListenerFragment>() {
    override fun create(): InsetsListenerFragment {
        val node = InsetsListenerFragment(InsetsDefaults.EMPTY)
        node.insetsListener = block
        return node
    }

    override fun update(node: InsetsListenerFragment) {
        // Identity check: the node reruns only when a different lambda instance arrives, not
        // merely an equal one.
        if (node.insetsListener !== block) {
            node.insetsListener = block
            val insets = node.windowInsets
            if (insets != null) {
                val newInsets = node.insetsListener(insets)
                if (newInsets != node.insetsValue) {
                    node.insetsValue = newInsets
                    node.onInsetsValueChanged()
                }
            }
        }
    }

    /**
     * Matches the identity check in update, so elements with the same lambda instance compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElementUpdateModifier) return false
        return block === other.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
