/*
 * Holds the display data for one comment, including its nested replies of the same type, so a
 * thread forms a tree. As an ExpandableItem, it exposes its children through childrenSource.
 */
package unnamed

import com.peltador.android.comments.mvi.model.ExpansionStateUi
import kotlinx.collections.immutable.ImmutableList

data class BaseCommentUiData(
    override val id: Long,
    val parentId: Long?,
    val commenterName: String,
    val commenterLocation: String,
    val commenterTime: String,
    val commentBody: String,
    val isReporterReply: Boolean,
    val isTimesPick: Boolean,
    val avatarUrl: String?,
    val avatarColor: CommentColorUi?,
    val threadLineColor: CommentColorUi?,
    override val replyCount: Int,
    val replyToId: Long,
    val replies: ImmutableList<BaseCommentUiData>,
    val depth: Int,
    override val expansionState: ExpansionStateUi,
    val displayConfig: DisplayConfigUiModel,
    val isRecommended: Boolean,
    val recommendations: Int,
    val isFlagged: Boolean,
    val replyIDs: ImmutableList<Long>,
) : ExpandableItem<BaseCommentUiData> {

    /**
     * Returns replies unchanged, so expansion walks the same list the UI renders. This class does
     * not keep replyIDs or replyCount in step with that list.
     */
    override val childrenSource: ImmutableList<BaseCommentUiData>
        get() = this.replies
}
