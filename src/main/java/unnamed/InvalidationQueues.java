/*
 * Sorts layout nodes into layout, measure and draw queues by invalidation kind, and reports
 * whether work is pending. enqueue picks the queues from the invalidation's ordinal and from
 * whether node.v is non-null; isPending and hasPending only read the queues.
 */
package unnamed;

import androidx.compose.ui.node.Invalidation;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SortedSet;

public final class InvalidationQueues {
    public final NodeQueue layoutQueue = new NodeQueue();
    public final NodeQueue measureQueue = new NodeQueue();
    public final NodeQueue drawQueue = new NodeQueue();

    public final void enqueue(LayoutNode node, Invalidation invalidation) {
        int ordinal = invalidation.ordinal();
        NodeQueue layoutQueue = this.layoutQueue;
        NodeQueue drawQueue = this.drawQueue;
        // Ordinal 0 adds the node to the layout and draw queues, ordinal 1 to the measure and draw
        // queues.
        if (ordinal != 0) {
            NodeQueue measureQueue = this.measureQueue;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // Ordinal 3: a node with non-null v goes only to the draw queue, otherwise
                        // only to the measure queue.
                        if (node.v != null) {
                            drawQueue.add(node);
                            return;
                        }
                        measureQueue.add(node);
                        return;
                    }
                    // Ordinals above 3 reach throwNoWhenBranch.
                    ComposeUtils3.throwNoWhenBranch();
                    return;
                }
                // Ordinal 2: a node with non-null v goes only to the draw queue, otherwise only to
                // the layout queue.
                if (node.v != null) {
                    drawQueue.add(node);
                    return;
                }
                layoutQueue.add(node);
                return;
            }
            measureQueue.add(node);
            drawQueue.add(node);
            return;
        }
        layoutQueue.add(node);
        drawQueue.add(node);
    }

    public final boolean isPending(LayoutNode node) {
        int isDetached = node.v == null ? 1 : 0;
        int isQueued = !((SortedSet) layoutQueue.nodes).contains(node) && !((SortedSet) measureQueue.nodes).contains(node) ? 0 : 1;
        // True only when v is non-null and the node is in the layout or measure queue; the draw
        // queue is not checked.
        return isDetached == 0 && isQueued != 0;
    }

    public final boolean hasPending() {
        // True when any of the three queues is non-empty.
        return !(((SortedSet) layoutQueue.nodes).isEmpty() && ((SortedSet) drawQueue.nodes).isEmpty() && ((SortedSet) measureQueue.nodes).isEmpty());
    }
}
