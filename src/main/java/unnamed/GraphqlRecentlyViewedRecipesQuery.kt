/*
 * Defines the GraphQL query that fetches one cursor-paged slice of the recipe box's recently
 * viewed recipes. It supplies the document text, operation id, name and root field selection, and
 * writes the first and after variables. The nested data classes mirror the response shape, and
 * wrapOperation parses that shape into Data with RecentlyViewedRecipesDataAdapter wrapped in
 * ListAdapter2.
 */
package unnamed
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

data class GraphqlRecentlyViewedRecipesQuery(val first: Int, val after: Optional2<String>) : GraphQLQuery<GraphqlRecentlyViewedRecipesQuery.Data> {
    override fun wrapOperation(): ListAdapter2<Data> = ListAdapter2(RecentlyViewedRecipesDataAdapter, false)

    override fun operationId(): String = "ff234db9ec10ceb30dff03834ef02c4f7de6814e5f6fd68310734a9b86b8f3cc"

    /**
     * Recipe fields come only through the OnRecipeCard fragment. That fragment nests
     * OnPromotionalImage, which asks for four named crop renditions, each with its name, size and
     * url.
     */
    override fun queryDocument(): String = "query GraphqlRecentlyViewedRecipes(\$first: Int!, \$after: String) { recipeBox { __typename recentlyViewedRecipes(first: \$first, after: \$after) { __typename edges { __typename node { __typename ... on Recipe { ...OnRecipeCard } } } totalCount pageInfo { __typename hasNextPage endCursor } } } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }"

    override fun name(): String = "GraphqlRecentlyViewedRecipes"

    override fun rootField(): FieldSelection = FieldSelection(
        "data",
        QueryDefinitions.queryType,
        null,
        emptyList(),
        emptyList(),
        RecipeBoxFields.rootFields
    )

    /**
     * first is always written, while after is written only when it is Optional2.Present. For
     * first=20 with after absent, the output holds only "first":20, so the document's nullable
     * $after is left unset. withBooleanVariable is not read.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withBooleanVariable: Boolean) {
        writer.name("first")
        JsonAdapters.intAdapter.write(writer, customScalarAdapters, first)
        when (val value = after) {
            is Optional2.Present -> {
                writer.name("after")
                JsonAdapters.adapterOf(JsonAdapters.stringFieldAdapter).write(writer, customScalarAdapters, value)
            }
        }
    }

    data class Data(val recipeBox: RecipeBox?) : Definition.GraphqlData

    data class RecipeBox(val __typename: String, val recentlyViewedRecipes: RecentlyViewedRecipes?)

    /**
     * edges and pageInfo are non-null, while totalCount may be null.
     */
    data class RecentlyViewedRecipes(val __typename: String, val edges: List<Edge>, val totalCount: Int?, val pageInfo: PageInfo)

    data class Edge(val __typename: String, val node: Node?)

    /**
     * The document selects recipe-card fields only inside an inline fragment on Recipe, and
     * onRecipe holds that selection.
     */
    data class Node(val __typename: String, val onRecipe: OnRecipe?)

    data class OnRecipe(val onRecipeCard: OnRecipeCard)

    /**
     * Under the usual cursor convention, endCursor is passed back as after for the next slice
     * while hasNextPage is true.
     */
    data class PageInfo(val __typename: String, val hasNextPage: Boolean, val endCursor: String?)
}
