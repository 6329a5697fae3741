/*
 * Helpers for drag-and-drop nodes. One is a hit test that checks whether a packed drag position
 * lies inside a node's bounds. One delivers an event and then reports it handled. One visits a
 * node's children only when the block, called on the node first, asks to continue.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;

import kotlin.jvm.functions.Function1;

public final class DragAndDropUtils {
    public static final boolean containsDragPosition(DragAndDropNode dragAndDropNode,
                                                     long l2) {
        if (dragAndDropNode.a_4.W) {
            final androidx.compose.ui.node.a nodeCoordinator = Nodes.requireLayoutNode(dragAndDropNode)
                    .o0.c;
            if (nodeCoordinator.G0.W) {
                // Offsets and sizes are packed as two 32-bit halves (x high, y low).
                long rootOffset = nodeCoordinator.O(0L);
                float left = Float.intBitsToFloat((int) (rootOffset >> 32));
                float top = Float.intBitsToFloat((int) (rootOffset & 0xffffffffL));
                // Unlike the offsets, the size halves are plain integers, not float bits; for
                // example, a width of 100 at a left edge of 10 gives a right edge of 110.
                long size = dragAndDropNode.a0;
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (l2 >> 32));
                // Both edges are inclusive, so a position exactly on the border counts as inside.
                // The y half is unpacked only after x passes.
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (l2 & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static final void dispatchDragEvent(DropTargetNode dragAndDropModifierNode,
                                               DropEvent dragAndDropEvent) {
        // onEvent always runs before onEventHandled, so the handled notice comes after the main
        // handling of the same event.
        dragAndDropModifierNode.onEvent(dragAndDropEvent);
        dragAndDropModifierNode.onEventHandled(dragAndDropEvent);
    }

    public static final void traverseDescendants(TraversableTreeNode node,
                                                 final Function1 block) {
        // Any result other than ContinueTraversal skips all children, so the block alone decides
        // whether the traversal descends below this node.
        if (block.invoke(node) != TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal) {
            return;
        }
        TreeTraversal.traverseChildren(node, block);
    }
}
