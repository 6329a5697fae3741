/*
 * Holds a comments view's loading and error flags and its CommentsState, starting at Initial.
 */
package unnamed

data class ArticleCommentsUiState(
    val isLoading: Boolean = false, val isError: Boolean = false, val state: CommentsState = CommentsState.Initial
)
