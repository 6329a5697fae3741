/*
 * Holds the comment tabs, the selected tab, sorting options and the offline flag.
 */
package unnamed

internal data class CommentsTabsUIState(
    val commentsTabs: UiItemList,
    val selectedCommentTab: CommentTab,
    val sortingOptions: UiItemList,
    val isOffline: Boolean,
)
