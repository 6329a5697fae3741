/*
 * Exposes read-only paging state along with suspending calls that load the adjacent pages.
 */
package unnamed

interface ResultsPager {
    val pagingState: ReadOnlyStateFlow<PagingState?>

    suspend fun loadNextPage()

    suspend fun loadPreviousPage()
}
