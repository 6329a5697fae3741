/*
 * Searches a LayoutNode's modifier chain for a node that is a SemanticsNodeOwner and builds a
 * semantics.a from that owner's modifier node, the merging flag, the layout node and its
 * SemanticsConfig. The walk starts at the chain head, follows i_2 links, and uses bit 8 of d_3 and
 * e_3 to decide which nodes to inspect. For delegating nodes it explores their delegates with an
 * explicit NodeVector stack instead of recursion.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class SemanticsNodeLookup {
    public static final androidx.compose.ui.semantics.a findSemanticsNode(LayoutNode node, boolean mergingEnabled) {
        androidx.compose.ui.b.c head = node.o0.f;
        androidx.compose.ui.b.c found = null;
        // If bit 8 is clear in the head's e_3, no search runs, found stays null, and the getClass
        // call below throws NullPointerException.
        if ((head.e_3 & 8) != 0) {
            // Walk the node chain, descending into delegates, until a semantics node is found.
            search:
            for (androidx.compose.ui.b.c cVar = head; cVar != null; cVar = cVar.i_2) {
                if ((cVar.d_3 & 8) != 0) {
                    androidx.compose.ui.b.c current = cVar;
                    NodeVector mutableVector = null;
                    // When exactly one delegate matches, the loop continues straight into it. When
                    // several match, they are all pushed onto mutableVector, including the first
                    // one saved in current, and the next candidate is popped, which gives a
                    // depth-first walk.
                    while (current != null) {
                        if (current instanceof SemanticsNodeOwner) {
                            found = current;
                            break search;
                        }
                        if ((current.d_3 & 8) != 0 && current instanceof DelegatingNodeBase) {
                            androidx.compose.ui.b.c cVar2 = ((DelegatingNodeBase) current).delegate;
                            int count = 0;
                            for (; cVar2 != null; cVar2 = cVar2.i_2) {
                                if ((cVar2.d_3 & 8) != 0) {
                                    // The first matching delegate becomes current without any
                                    // allocation. From the second one on, a vector with capacity
                                    // 16 is created if needed, and both the saved first delegate
                                    // and each further delegate are pushed onto it.
                                    if (++count == 1) {
                                        current = cVar2;
                                    } else {
                                        if (mutableVector == null) {
                                            mutableVector = new NodeVector<>(new androidx.compose.ui.b.c[16]);
                                        }
                                        if (current != null) {
                                            mutableVector.add(current);
                                            current = null;
                                        }
                                        mutableVector.add(cVar2);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // When no single delegate was followed, the next candidate comes from
                        // Nodes.popOrNull on the vector, which may still be null if nothing was
                        // ever pushed; the inner loop ends once this yields null.
                        current = Nodes.popOrNull(mutableVector);
                    }
                }
                // The outer walk stops once a node's e_3 no longer has bit 8 set, so links after
                // that node are not visited.
                if ((cVar.e_3 & 8) == 0) {
                    break;
                }
            }
        }
        found.getClass();
        androidx.compose.ui.b.c g = ((SemanticsNodeOwner) found).getModifierNode();
        SemanticsConfig l = node.l();
        // A layout node that returns no config gets a new SemanticsConfig instead.
        if (l == null) {
            l = new SemanticsConfig();
        }
        return new androidx.compose.ui.semantics.a(g, mergingEnabled, node, l);
    }
}
