/*
 * Describes the GraphqlSearchIntent GraphQL operation, which fetches cooking search intent
 * results: recipe carousels, a feedback token, fan-out queries, a recommendation flag and
 * analytics. It implements i28 through its one-letter methods. a() supplies the adapter that
 * parses a response into Data. b() and c() return a fixed hex string and the full query text, and
 * d() returns the root selection tree. e() writes the variables. The nested data classes follow
 * the response shape from Data down to each featured collection's sorted recipes.
 */
package unnamed

import com.peltador.cooking.schema.type.ConfidenceLevel
import com.peltador.cooking.schema.type.CookingSearchIntentType
import java.io.IOException

data class GraphqlSearchIntentQuery(
    val input: CookingSearchIntentInput,
    val carouselFirst: g87<Int> = g87.a.a,
) : i28<GraphqlSearchIntentQuery.Data> {

    /**
     * Response parsing is delegated entirely to GraphqlSearchIntentDataAdapter.INSTANCE, and the
     * second sx6 argument is fixed at false.
     */
    override fun a(): sx6<Data> =
        sx6(GraphqlSearchIntentDataAdapter.INSTANCE, false)

    override fun b(): String =
        "97a37aaa252f3558cd92dc0a2cc75255a7d3588b318895e6bed3f13973285e27"

    /**
     * The query declares carouselFirst with a default of 8 and uses it only as the page size for
     * sortedRecipes, so the literal 8 in e() must match it.
     */
    override fun c(): String =
        "query GraphqlSearchIntent(\$input: CookingSearchIntentInput!, \$carouselFirst: Int = 8 ) { cookingSearchIntent(input: \$input) { __typename carousels { __typename header query priority tags featuredCollection { __typename ...OnRecipeCardCollection sortedRecipes(first: \$carouselFirst) { __typename ...OnSortedRecipeCards } } ...CarouselRecipes } carouselFeedbackToken fanOutQueries shouldShowRecommendation analytics { __typename intentType confidence searchContextId } } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCardCollection on RecipeCollection { __typename ckgAdTargetingParams { __typename key value } headline { __typename default } promotionalImage { __typename ...OnPromotionalImage } sourceId summary url uri }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }  fragment OnSortedRecipeCards on RecipeConnection { __typename edges { __typename node { __typename ...OnRecipeCard } } totalCount }  fragment CarouselRecipes on CookingSearchCarousel { __typename recipes { __typename results { __typename edges { __typename node { __typename ... on Recipe { ...OnRecipeCard } } } pageInfo { __typename hasNextPage endCursor } } } }"

    /**
     * The root descriptor is named "data" on QueryDefinitions.queryType, with children taken from
     * CookingSearchFields.rootSelections.
     */
    override fun d(): we1 =
        we1(
            "data",
            QueryDefinitions.queryType,
            null,
            emptyList(),
            emptyList(),
            CookingSearchFields.rootSelections,
        )

    @Throws(IOException::class)
    override fun e(
        writer: df5,
        scalarAdapters: za2,
        withDefaults: Boolean,
    ) {
        // The query declares input as non-null, so it is always written, and it is written before
        // carouselFirst.
        writer.P0("input")
        writer.g()
        CookingSearchIntentInputAdapter.INSTANCE.a(writer, scalarAdapters, input)
        writer.o()
        // carouselFirst is written when present, or as its default 8 when defaults are requested.
        if (carouselFirst is g87.b) {
            writer.P0("carouselFirst")
            x9.a(x9.g).a(writer, scalarAdapters, carouselFirst)
            // Returning here stops the default from also being written after a set value when
            // withDefaults is true.
            return
        }
        if (withDefaults) {
            writer.P0("carouselFirst")
            // For example, with carouselFirst left at g87.a.a and withDefaults true, 8 is sent.
            x9.i.a(writer, scalarAdapters, 8)
        }
    }

    override fun name(): String = "GraphqlSearchIntent"

    data class Analytics(
        val __typename: String,
        val intentType: CookingSearchIntentType,
        val confidence: ConfidenceLevel,
        val searchContextId: String,
    )

    /**
     * featuredCollection may be null, while tags and carouselRecipes (the CarouselRecipes
     * fragment) are always present.
     */
    data class Carousel(
        val __typename: String,
        val header: String,
        val query: String,
        val priority: Int,
        val tags: ArrayList<String>,
        val featuredCollection: FeaturedCollection?,
        val carouselRecipes: CarouselRecipes,
    )

    data class CookingSearchIntent(
        val __typename: String,
        val carousels: List<Carousel>?,
        val carouselFeedbackToken: String?,
        val fanOutQueries: List<String>?,
        val shouldShowRecommendation: Boolean,
        val analytics: Analytics,
    )

    data class Data(
        val cookingSearchIntent: CookingSearchIntent?,
    ) : n77.a

    /**
     * onRecipeCardCollection holds the OnRecipeCardCollection fragment fields.
     */
    data class FeaturedCollection(
        val __typename: String,
        val sortedRecipes: SortedRecipes,
        val onRecipeCardCollection: ResponseHolder2,
    )

    data class SortedRecipes(
        val __typename: String,
        val onSortedRecipeCards: SortedRecipeCards,
    )
}
