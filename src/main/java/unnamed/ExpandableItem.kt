package unnamed

import com.peltador.android.comments.mvi.model.ExpansionStateUi
import kotlinx.collections.immutable.ImmutableList

/**
 * Tree node with a reply count, expansion state, children and a long id.
 */
interface ExpandableItem<T : ExpandableItem<T>> {
    val replyCount: Int

    val expansionState: ExpansionStateUi

    val childrenSource: ImmutableList<T>

    val id: Long
}
