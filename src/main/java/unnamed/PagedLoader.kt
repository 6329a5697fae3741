/*
 * Declares a suspending fetch of one page, given its index, size and refresh flag.
 */
package unnamed

internal interface PagedLoader {
    suspend fun fetchPage(page: Int, pageSize: String, isRefresh: Boolean): Any?
}
