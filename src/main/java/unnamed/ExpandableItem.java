/*
 * Tree node with an id, a depth, an expansion state and a read-only list of same-kind children.
 */
package unnamed;

import com.peltador.android.comments.mvi.model.ExpansionStateUi;

public interface ExpandableItem<T extends ExpandableItem<? extends T>> {
    int getDepth();

    ExpansionStateUi getExpansionState();

    ReadOnlyList<T> getChildrenSource();

    long getId();
}
