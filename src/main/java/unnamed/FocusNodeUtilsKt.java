/*
 * Queries a Compose focus target node. One helper reports whether its layout node passes two
 * checks. Another searches depth-first for a descendant focus target whose j2() ordinal is 0, 1 or
 * 2. A third reads the focused target from the owner's focus owner, and the last gets the node's
 * rectangle. The search keeps an explicit stack of modifier nodes and tests kind-set bits before
 * any type check.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;

public final class FocusNodeUtilsKt {
    /**
     * Returns false when there is no coordinator, or when the coordinator's layout node is null or
     * fails j(). Otherwise the result is c() on that layout node.
     */
    public static final boolean isAttachedAndPlaced(FocusTargetNode focusTargetNode) {
        NodeCoordinator nodeCoordinator = focusTargetNode.coordinator;
        LayoutNode layoutNode = null;
        if (nodeCoordinator == null) {
            return false;
        }
        LayoutNode layoutNode2 = nodeCoordinator.layoutNode;
        // The coordinator is read again before its layout node is taken; if that read gives null,
        // layoutNode stays null and the method returns false.
        if ((layoutNode2 != null && layoutNode2.j()) && (nodeCoordinator = focusTargetNode.coordinator) != null) {
            layoutNode = nodeCoordinator.layoutNode;
        }
        return layoutNode != null && layoutNode.c();
    }

    /**
     * Returns null at once for a detached node, and also when no qualifying target is found. Focus
     * targets with ordinal 3 are passed over and the search continues.
     */
    public static final FocusTargetNode findActiveChild(FocusTargetNode focusTargetNode) {
        boolean attached = focusTargetNode.node.isAttached;
        if (!attached) {
            return null;
        }
        if (!attached) {
            InternalErrors.throwIllegalState("visitChildren called on an unattached node");
        }
        // Nodes are removed from the end of this vector, so it acts as a stack and the search runs
        // depth-first.
        NodeVector nodeVector = new NodeVector<>(new Modifier.Node[16]);
        Modifier.Node root = focusTargetNode.node;
        Modifier.Node firstChild = root.child;
        // With no child in its own chain, the root's children come from Nodes.addChildNodes;
        // otherwise the search starts at its first chained child.
        if (firstChild == null) {
            Nodes.addChildNodes(nodeVector, root);
        } else {
            nodeVector.add(firstChild);
        }
        while (nodeVector.size != 0) {
            Modifier.Node current = (Modifier.Node)nodeVector.removeAt(nodeVector.size - 1);
            // 1024 is the kind mask of focus target nodes
            if ((current.aggregateChildKindSet & 1024) == 0) {
                // Nothing in this chain carries the focus-target bit, so the chain is passed over
                // and its child nodes are pushed.
                Nodes.addChildNodes(nodeVector, current);
                continue;
            }
            // The chain is walked only to its first node that has the bit, and the break below
            // ends the walk after it. Nodes beneath a chain that holds a focus target are never
            // pushed.
            for (; current != null; current = current.child) {
                if ((current.kindSet & 1024) != 0) {
                    Modifier.Node candidate = current;
                    NodeVector pending = null;
                    while (candidate != null) {
                        if (candidate instanceof FocusTargetNode) {
                            FocusTargetNode focusTarget = (FocusTargetNode)candidate;
                            if (focusTarget.node.isAttached) {
                                int ordinal = focusTarget.j2().ordinal();
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return focusTarget;
                                }
                                // Ordinal 3 falls through to the next candidate. Any ordinal above
                                // 3 goes to ExhaustiveWhen.fail() and then returns null.
                                if (ordinal != 3) {
                                    ExhaustiveWhen.fail();
                                    return null;
                                }
                            }
                        } else if ((candidate.kindSet & 1024) != 0 && candidate instanceof DelegatingNodeBase) {
                            Modifier.Node delegate = ((DelegatingNodeBase)candidate).delegate;
                            int n = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 1024) != 0) {
                                    // Example: delegates A and B both have the bit. A becomes the
                                    // candidate first. At B, both A and B go into pending and
                                    // candidate is cleared, so n is 2 and the next candidate comes
                                    // from pending.
                                    if (++n == 1) {
                                        candidate = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new NodeVector<>(new Modifier.Node[16]);
                                        }
                                        if (candidate != null) {
                                            pending.add(candidate);
                                            candidate = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            if (n == 1) {
                                continue;
                            }
                        }
                        // Takes the next delegate from pending. A null result, when pending was
                        // never created or is empty, ends the inner loop.
                        candidate = Nodes.popOrNull(pending);
                    }
                    break;
                }
            }
        }
        return null;
    }

    public static final FocusTargetNode findFocusedTarget(FocusTargetNode focusTargetNode) {
        // The argument only serves to reach the owner and is then replaced by that owner's focus
        // owner g() value. A detached result is reported as null.
        focusTargetNode = Nodes.requireOwner(focusTargetNode).getFocusOwner().g();
        if (focusTargetNode != null && focusTargetNode.isAttached) {
            return focusTargetNode;
        }
        return null;
    }

    /**
     * Rect2.ZERO is returned when the node is detached, has no coordinator, or its coordinates are
     * detached. Otherwise h2 computes the rectangle from those coordinates.
     */
    public static final Rect2 getFocusRect(FocusTargetNode focusTargetNode) {
        if (focusTargetNode.isAttached) {
            NodeCoordinator nodeCoordinator = focusTargetNode.coordinator;
            if (nodeCoordinator != null) {
                TransformNode coordinates = LockObject.coordinatesOf(nodeCoordinator);
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    return focusTargetNode.h2(coordinates);
                }
            }
        }
        return Rect2.ZERO;
    }
}
