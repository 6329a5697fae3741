/*
 * Groups untyped result edges, their page info and an optional total count.
 */
package unnamed

data class Results(
    val __typename: String,
    val edges: ArrayList<*>,
    val pageInfo: ResultsPageInfo,
    val totalCount: Int?
)
