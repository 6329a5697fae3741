/*
 * Describes one Apollo query that fetches a page of cooked recipes from the recipe box, given a
 * page size and an optional cursor. serializeVariables writes those two inputs, and document() and
 * id() supply the query text and its fixed identifier. CookedRecipesDataAdapter parses the
 * response into the nested Data, RecipeBox, CookedRecipes, Edge and PageInfo types. Each edge has
 * a cursor, and the page reports endCursor and hasNextPage, which fits the cursor argument the
 * query declares.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException
import java.util.ArrayList

data class GraphqlCookedRecipesQuery(
    val first: Int,
    val after: Optional<String>
) : Query<GraphqlCookedRecipesQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "GraphqlCookedRecipes"

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // first is always written. after is written only when Present, so an Absent cursor leaves
        // the key out entirely rather than sending null.
        writer.name("first").value(first)
        if (after is Optional.Present) {
            writer.name("after")
            writer.value(after.value)
        }
    }

    override fun adapter(): Adapter<Data> = CookedRecipesDataAdapter

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


    data class Data(val recipeBox: RecipeBox?) : Query.Data

    /**
     * PageInfo defines equality by hand over all three fields, and hashCode mixes the same fields
     * with 31 so equal instances hash equally; a null endCursor counts as 0.
     */
    class PageInfo(val __typename: String, val endCursor: String?, val hasNextPage: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is PageInfo && __typename == other.__typename && hasNextPage == other.hasNextPage && endCursor == other.endCursor
        }

        override fun hashCode(): Int {
            val result = (__typename.hashCode() * 31 + hasNextPage.hashCode()) * 31
            return result + (endCursor?.hashCode() ?: 0)
        }

        override fun toString(): String =
            "PageInfo(__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + ")"
    }

    /**
     * cookedAt is untyped here, and node reuses the RecentlyViewedQuery.Node type.
     */
    data class Edge(val __typename: String, val node: RecentlyViewedQuery.Node?, val cookedAt: Any, val cursor: String)

    data class CookedRecipes(val __typename: String, val totalCount: Int?, val edges: ArrayList<Edge>, val pageInfo: PageInfo)

    data class RecipeBox(val __typename: String, val cookedRecipes: CookedRecipes?)

    companion object {

        private val OPERATION_ID: String = "d478df9a083e6161f92abf3daa37232765319f117f0ac9814c3b089d8f08341f"

        /**
         * The text declares $first as Int! and $after as a nullable String, matching
         * serializeVariables, and selects recipe cards through the OnRecipeCard and
         * OnPromotionalImage fragments that follow the operation.
         */
        private val QUERY_DOCUMENT: String = "query GraphqlCookedRecipes(${'$'}first: Int!, ${'$'}after: String) { recipeBox { __typename cookedRecipes(first: ${'$'}first, after: ${'$'}after) { __typename totalCount edges { __typename node { __typename ... on Recipe { ...OnRecipeCard } } cookedAt cursor } pageInfo { __typename hasNextPage endCursor } } } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }"
    }
}
