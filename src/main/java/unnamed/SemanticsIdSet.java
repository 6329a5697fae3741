/*
 * Captures a semantics node's config and the set of f values from the list a.j(4, node) that the
 * filter accepts.
 */
package unnamed;

import java.util.List;

public final class SemanticsIdSet {
    public final NodeConfig config;
    public final IntHashSet ids;

    public SemanticsIdSet(androidx.compose.ui.semantics.a node, SemanticsFilter<SemanticsEntry> filter) {
        this.config = node.d;
        List children = androidx.compose.ui.semantics.a.j(4, node);
        this.ids = new IntHashSet(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.semantics.a child = (androidx.compose.ui.semantics.a) children.get(i);
            // The filter is given each element's f value, the same value that is stored in ids.
            if (filter.accepts(child.f)) {
                this.ids.add(child.f);
            }
        }
    }
}
