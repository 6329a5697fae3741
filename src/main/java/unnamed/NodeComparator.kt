/*
 * Orders several unrelated kinds of objects through one Comparator, and kind picks the rule. Focus
 * targets are ordered by eligibility and tree position, semantics entries by bounds, table columns
 * by key, entries by an order number, and lists by their first element's index. Each rule casts
 * both arguments, so comparing objects of the wrong type for the kind throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.LayoutNode
import androidx.room.util.TableInfo

class NodeComparator(
    val kind: Int
) : java.util.Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> {
            val left = a as FocusTargetNode
            val right = b as FocusTargetNode
            when {
                FocusTraversal.isEligibleForFocusSearch(left) && FocusTraversal.isEligibleForFocusSearch(right) -> {
                    val layoutNode = Nodes.requireLayoutNode(left)
                    val layoutNode2 = Nodes.requireLayoutNode(right)
                    if (layoutNode == layoutNode2) {
                        0
                    } else {
                        // Paths from the root down to each node
                        val aNodes = mutableVectorOf<LayoutNode>()
                        // Each loop inserts at index 0 while following L() until null, so the
                        // starting node ends up last in its vector.
                        var aLayoutNode: LayoutNode? = layoutNode
                        while (aLayoutNode != null) {
                            aNodes.add(0, aLayoutNode)
                            aLayoutNode = aLayoutNode.L()
                        }

                        val bNodes = mutableVectorOf<LayoutNode>()
                        var bLayoutNode: LayoutNode? = layoutNode2
                        while (bLayoutNode != null) {
                            bNodes.add(0, bLayoutNode)
                            bLayoutNode = bLayoutNode.L()
                        }
                        // The scan stops at the end of the shorter path and returns at the first
                        // differing index. For example, paths [R, X, A] and [R, Y] differ at index
                        // 1, which gives X.M() compared with Y.M().
                        val minSize = minOf(aNodes.size - 1, bNodes.size - 1)
                        (0..minSize).forEachIndexed { index, _ ->
                            if (aNodes[index] != bNodes[index])
                                return aNodes[index].M().compareTo(bNodes[index].M())
                        }
                        // Reached when one path is a prefix of the other, and the pair is then
                        // treated as equal.
                        Logger.error("Could not find a common ancestor between the two FocusModifiers.")
                        0
                    }
                }

                // An eligible node sorts before an ineligible one, and two ineligible nodes
                // compare equal.
                FocusTraversal.isEligibleForFocusSearch(left) -> {
                    -1
                }

                FocusTraversal.isEligibleForFocusSearch(right) -> {
                    1
                }

                else -> 0
            }
        }

        1 -> {
            val left = a as androidx.compose.ui.semantics.a
            val right = b as androidx.compose.ui.semantics.a
            val rect1 = left.h()
            val rect2 = right.h()
            // A larger right edge sorts first, then a smaller top, a smaller bottom and finally a
            // larger left. For example, rights 100 and 80 give 80.compareTo(100) = -1, so the 100
            // entry comes first.
            rect2.right.compareTo(rect1.right).let { result ->
                if (result == 0) rect1.top.compareTo(rect2.top).let { result2 ->
                    if (result2 == 0) rect1.bottom.compareTo(rect2.bottom).let { result3 ->
                        if (result3 == 0) rect2.left.compareTo(rect1.left) else result3
                    } else result2
                } else result
            }
        }

        2 -> {
            val left = a as TableInfo.Column
            val right = b as TableInfo.Column
            compareNullable(left.key, right.key)
        }

        3 -> {
            val left = a as OrderedEntry
            val right = b as OrderedEntry
            // Plain subtraction: orders 3 and 5 give -2, so the lower order sorts first.
            left.order - right.order
        }

        else -> {
            val left = a as List<IndexedElement>
            val right = (b as List<IndexedElement>)
            // Every kind other than 0 to 3 lands here. Each list needs at least one element,
            // because only index 0 is read.
            val aMinIndex = left[0].index
            val bMinIndex = right[0].index
            Integer.compare(aMinIndex, bMinIndex)
        }
    }

    companion object {
        val focusOrder = NodeComparator(0)
        val semanticsBounds = NodeComparator(1)
        val indexOrder = NodeComparator(4)
        val offsetOrder = NodeComparator(3)
    }
}
