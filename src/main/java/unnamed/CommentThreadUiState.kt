/*
 * UI state for a comment thread. The defaults give an empty, non-loading thread that offers only
 * the HATE_SPEECH flag option.
 */
package unnamed

import com.peltador.android.comments.mvi.comments.viewmodel.FlagType

data class CommentThreadUIState(
    val commentThread: ReadOnlyList<CommentRow<BaseCommentUiData>> = ReadOnlyVector.EMPTY,
    val moreComments: ReadOnlyList<MoreCommentsItem> = ReadOnlyVector.EMPTY,
    val flagOptions: ReadOnlyList<FlagType> = ReadOnlyLists.of(FlagType.HATE_SPEECH),
    val isLoading: Boolean = false,
    val isReporter: Boolean = false,
)
