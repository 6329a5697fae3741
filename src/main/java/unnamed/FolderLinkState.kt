package unnamed

/**
 * Where a shared folder's link stands: not fetched (or failed), being fetched, or ready to share.
 */
sealed interface FolderLinkState

data object FolderLinkIdle : FolderLinkState

data object FolderLinkLoading : FolderLinkState

data class FolderLinkReady(val link: String) : FolderLinkState
