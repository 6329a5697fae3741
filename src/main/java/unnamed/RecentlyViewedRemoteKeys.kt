package unnamed

/**
 * The single paging row of recently_viewed_remote_keys: the cursor of the next server page.
 */
data class RecentlyViewedRemoteKeys(
    val id: Long = 0,
    val nextCursor: String?,
    val hasNextPage: Boolean,
)
