package unnamed

import com.peltador.android.comments.mvi.model.ExpansionStateUi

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
    val avatarColor: CommentColor2?,
    val threadLineColor: CommentColor2?,
    override val replyCount: Int,
    val replyToId: Long,
    val replies: ReadOnlyList<BaseCommentUiData>,
    val depth: Int,
    override val expansionState: ExpansionStateUi,
    val displayConfig: CommentDisplayConfig,
    val isRecommended: Boolean,
    val recommendations: Int,
    val isFlagged: Boolean,
    val replyIDs: ReadOnlyList<Long>,
) : ExpandableItem<BaseCommentUiData> {

    /**
     * Expansion walks the nested replies list. Nothing here ties replyIDs or replyCount to that
     * list.
     */
    override val childrenSource: ReadOnlyList<BaseCommentUiData>
        get() = this.replies
}
