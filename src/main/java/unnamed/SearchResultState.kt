/*
 * Holds the comment list, flag options, and loading and offline flags for search results.
 */
package unnamed

import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import kotlinx.collections.immutable.ImmutableList

data class SearchResultState(
    val comments: ImmutableList<CommentItem>,
    val flagOptions: Set<FlagType>,
    val isLoading: Boolean = false,
    val isOffline: Boolean = false,
)
