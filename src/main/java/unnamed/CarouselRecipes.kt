/*
 * Holds a recipe carousel result as nested data classes. The optional recipes and results lead to
 * a list of edges, each wrapping a node with an optional recipe card, plus page info with
 * hasNextPage and a nullable endCursor.
 */
package unnamed

data class CarouselRecipes(
    val __typename: String,
    val recipes: Recipes?
) : GraphQlOperation.OperationVariables {
    data class Recipes(
        val __typename: String,
        val results: Results?
    )

    data class Results(
        val __typename: String,
        val edges: ArrayList<Edge>,
        val pageInfo: PageInfo
    )

    data class Edge(
        val __typename: String,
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
