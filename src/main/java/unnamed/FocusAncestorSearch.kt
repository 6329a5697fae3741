/*
 * Searches the modifier chains around a focus target for the first FocusTargetNode. When none is
 * found, or the one found answers i2() differently from this node, this node's i2() handler runs
 * onFound for the mapped direction. The walk starts in this node's own layout node and then moves
 * through each ancestor layout node. It descends into delegating nodes using a lazily created
 * explicit stack. Every other outcome returns null.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.LayoutNode

object FocusAncestorSearch {
    @JvmStatic
    fun <T> FocusTargetNode.searchBeyondBounds(direction: Int, onFound: BoundsLayoutHandler.Scope.() -> T): T? {
        // Precondition: a_4.W must be set, which the message ties to the node being attached.
        if (!this.a_4.W) {
            Errors.illegalState("visitAncestors called on an unattached node")
        }
        // The walk starts at a_4.g_2 in this node's layout node; every later layout node, reached
        // through L(), is walked from its tail.
        var node: androidx.compose.ui.b.c? = this.a_4.g_2
        var focusTarget: FocusTargetNode? = null
        var ancestors: LayoutNode? = Nodes.layoutNodeOf(this)
        loop@ while (true) {
            if (ancestors == null) break
            // Layout nodes whose head lacks the 1024 bit in e_3 are skipped without walking their
            // chain.
            if ((ancestors.o0.head.e_3 and 1024) != 0) {
                while (node != null) {
                    if ((node.d_3 and 1024) != 0) {
                        var current: androidx.compose.ui.b.c? = node
                        var stack: NodeVector<androidx.compose.ui.b.c>? = null
                        // Depth-first search from a flagged node: the first FocusTargetNode
                        // reached ends the whole search through break@loop.
                        while (current != null) {
                            if (current is FocusTargetNode) {
                                focusTarget = current
                                break@loop
                            }
                            // For a delegating node, the first flagged delegate becomes current
                            // directly, and from the second on, current and each further flagged
                            // delegate are pushed. Example: with delegates A, B and C all flagged,
                            // A becomes current, then B pushes A and B, then C pushes C.
                            if ((current.d_3 and 1024) != 0 && current is DelegatingModifierNode) {
                                var child: androidx.compose.ui.b.c? = current.delegate
                                var matchCount = 0
                                while (child != null) {
                                    if ((child.d_3 and 1024) != 0) {
                                        matchCount++
                                        if (matchCount == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<androidx.compose.ui.b.c>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.i_2
                                }
                                // With exactly one flagged delegate the search continues on it
                                // without using the stack; with none or several, the next node
                                // comes from Nodes.pop(stack).
                                if (matchCount == 1) {
                                    continue
                                }
                            }
                            current = Nodes.pop(stack)
                        }
                    }
                    node = node.g_2
                }
            }
            ancestors = ancestors.L()
            node = ancestors?.o0?.tail
        }
        val target = focusTarget
        // Also returns null when a found target has the same i2() as this node, or when this
        // node's i2() is null.
        if (target == null || target.i2() != this.i2()) {
            val layoutHandler = this.i2()
            if (layoutHandler != null) {
                // Maps the focus direction to the direction the layout handler expects
                val layoutDirection = when (direction) {
                    5 -> 5
                    6 -> 6
                    3 -> 3
                    4 -> 4
                    1 -> 2
                    2 -> 1
                    else -> {
                        Logger3.report("Unsupported direction for beyond bounds layout")
                        return null
                    }
                }
                return layoutHandler.runWith(layoutDirection, onFound)
            }
        }
        return null
    }
}
