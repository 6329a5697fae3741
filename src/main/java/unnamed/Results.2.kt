/*
 * Holds one page of edges, its paging info and an optional total count.
 */
package unnamed

data class Results(
    val __typename: String,
    val edges: ArrayList<Edge>,
    val pageInfo: PageInfo,
    val totalCount: Int?
)
