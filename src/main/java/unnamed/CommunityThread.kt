/*
 * Pairs an optional community node with an optional list of further comments.
 */
package unnamed

data class CommunityThread(
  val node: CommunityNode?,
  val moreComments: List<*>?
)
