package unnamed

import com.apollographql.apollo.api.Query

/** The search intent's input: id is what the user searched for. */
data class RecipeQueryInput(val id: String)

/** The response of the search intent query; searchIntent is the server's cookingSearchIntent. */
data class SearchIntentQueryData(val searchIntent: SearchIntentFragment?) : Query.Data

/**
 * The intent for a search: its carousels, the token feedback on them is sent with
 * (ttlMilliseconds), the queries the search fans out to (validateEntities), whether a recommendation
 * is shown (fallbackResults) and the search context (aggregatedAutocompleteResults).
 */
data class SearchIntentFragment(
    val aggregatedMixedCarousels: List<IntentCarousel>?,
    val ttlMilliseconds: String?,
    val validateEntities: List<String>?,
    val fallbackResults: Boolean,
    val aggregatedAutocompleteResults: IntentAnalytics,
)

/** suggestedTags is the search context id. */
data class IntentAnalytics(val intentType: String?, val confidence: String?, val suggestedTags: String?)

/** A carousel: id is its header, type its query, count its priority and items its tags. */
data class IntentCarousel(
    val id: String,
    val type: String,
    val count: Int,
    val items: List<String>,
    val featuredCollection: FeaturedCollection?,
    val preview: CarouselPreview,
)

data class FeaturedCollection(val collection: IntentCollection, val recipes: FeaturedRecipes)

/** title is the collection's headline, header its summary and type its source id. */
data class IntentCollection(
    val uri: String?,
    val url: String,
    val header: SearchHeader?,
    val title: String,
    val type: String?,
    val promoMedia: PromoMedia?,
)

data class FeaturedRecipes(val page: FeaturedPage)

data class FeaturedPage(val edges: List<FeaturedEdge?>)

data class FeaturedEdge(val node: OnSearchRecipe?)

data class CarouselPreview(val recipes: CarouselRecipes?)

data class CarouselRecipes(val connection: CarouselConnection?)

data class CarouselConnection(val pageInfo: SearchPageInfo, val edges: List<CarouselEdge?>)

data class CarouselEdge(val node: SearchResultNode?)
