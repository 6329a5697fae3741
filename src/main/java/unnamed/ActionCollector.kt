/*
 * Turns each collected value into view-model calls or a snackbar, reading the untyped constructor
 * slots according to kind. With kind 0, first to fourth are the recipe-detail, comments,
 * new-comment and note-editor view models, and target is a state holder. With any other kind, the
 * four slots are message strings and target is a SnackbarHostState. A slot with the wrong type
 * throws a ClassCastException only when a branch casts it.
 */
package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.newcomment.viewmodel.NewCommentViewModel
import com.peltador.cooking.features.comments.ui.BottomSheetContentType
import com.peltador.cooking.features.share.viewmodel.ShareToast
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel

// kind 0 handles comment events; any other kind shows the message matching a share toast
class ActionCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val target: Any?,
    val kind: Int,
) : ValueCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as CommentEvent
                val recipeDetailModel = first as RecipeDetailViewModel
                val commentsModel = second as CommentsViewModel
                // Expand is matched by equality, not by type, and only the recipe detail model is
                // called.
                if (event == ExpandEvent) {
                    recipeDetailModel.submitAction(ExpandAction(true))
                } else {
                    if (event is TabEvent) {
                        commentsModel.handleIntent(SelectTabIntent(event.tab))
                    } else if (event is RepliesEvent) {
                        // The comments model learns which thread to open before the bottom sheet
                        // switches to Replies.
                        commentsModel.handleIntent(OpenRepliesIntent(event.thread.id))
                        (target as MutableStateHolder<Any?>).setValue(
                            BottomSheetContentType.Replies,
                        )
                    } else if (event is ReplyEvent) {
                        val newCommentModel = third as NewCommentViewModel
                        val request = event.request
                        val commentId = request.commentId
                        val isReply = request.isReply
                        // The parent id and reply flag go into both the model properties and its
                        // state handle, value first and then key name. Both are in place before
                        // ComposeAction is submitted.
                        newCommentModel.parentCommentId = commentId
                        val stateHandle = newCommentModel.artemisStateHandle
                        stateHandle.put(commentId, "parentCommentId")
                        newCommentModel.isReply = isReply
                        stateHandle.put(isReply, "isReply")
                        recipeDetailModel.submitAction(ComposeAction)
                        (fourth as NoteEditorViewModel).updateState(request.payload)
                    } else {
                        // Any event other than the five handled kinds reaches noMatch, and emit
                        // returns without further effects.
                        if (event !is ToggleEvent) {
                            Unreachable.noMatch()
                            return
                        }
                        val comment = event.comment
                        // The intent carries the inverse of the current flag, so a toggled comment
                        // yields false.
                        commentsModel.handleIntent(ToggleIntent(comment.id, !comment.toggled))
                    }
                }
            }

            else -> {
                // The ordinal picks a slot: 0 gives first and 2 gives third. Ordinals above 3 go
                // to noMatch, and no snackbar is shown.
                val message = when ((value as ShareToast).ordinal) {
                    0 -> first as String
                    1 -> second as String
                    2 -> third as String
                    3 -> fourth as String
                    else -> {
                        Unreachable.noMatch()
                        return
                    }
                }
                (target as SnackbarHostState).showSnackbar(message, duration = SnackbarDuration.Short)
            }
        }
    }
}
