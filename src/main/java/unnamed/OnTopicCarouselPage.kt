/*
 * Models one page of cursor-paged recipe results. Each Edge pairs a cursor with a Node whose
 * onRecipe may be null. PageInfo tells whether another page follows and gives its end cursor,
 * which may be null.
 */
package unnamed

data class OnTopicCarouselPage(
    val __typename: String,
    val results: Results?
) : CommentPropertiesHolder {

    data class Results(
        val __typename: String,
        val edges: ArrayList<Edge>,
        val pageInfo: PageInfo,
        val totalCount: Int?
    )

    data class Edge(
        val __typename: String,
        val cursor: String,
        val node: Node
    )

    data class Node(
        val __typename: String,
        val onRecipe: OnRecipe?
    )

    data class OnRecipe(
        val onRecipeCard: OnRecipeCard
    )

    data class PageInfo(
        val __typename: String,
        val hasNextPage: Boolean,
        val endCursor: String?
    )
}
