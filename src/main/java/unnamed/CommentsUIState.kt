/*
 * Immutable state for a comments view. The no-argument constructor gives commenting closed, no
 * empty content, a single DEFAULT flag option, and default replies and prompt states.
 */
package unnamed

import com.peltador.android.comments.mvi.comments.viewmodel.FlagType

data class CommentsUIState(
    val isCommentingOpen: Boolean,
    val showEmptyContent: Boolean,
    val flagOptions: ReadOnlyList<FlagType>,
    val getAllRepliesState: AllRepliesState,
    val promptMessage: PromptMessage
) {
    constructor() : this(
        isCommentingOpen = false,
        showEmptyContent = false,
        flagOptions = Utils2.readOnlyListOf(FlagType.DEFAULT),
        getAllRepliesState = AllRepliesState(0),
        promptMessage = PromptMessage(null, 31, null, null, null)
    )
}
