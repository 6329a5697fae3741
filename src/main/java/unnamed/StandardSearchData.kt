package unnamed

import com.apollographql.apollo.api.Query

/** The response of the standard search query; search is the server's cookingSearch. */
data class StandardSearchData(val search: StandardSearch?) : Query.Data

/** queryParams holds the result counts per tag, cook time, rating and type (the aggregations). */
data class StandardSearch(val results: SearchResultConnection?, val queryParams: SearchQueryParams?)

data class SearchResultConnection(val edges: List<SearchResultEdge?>?, val pageInfo: SearchPageInfo?, val totalCount: Int?)

data class SearchPageInfo(val hasNextPage: Boolean, val endCursor: String?)

data class SearchResultEdge(val node: SearchResultNode)

/** onRecipe is set for a recipe, onCollection for a recipe collection. */
data class SearchResultNode(val onRecipe: OnSearchRecipe?, val onCollection: OnSearchCollection?)

data class OnSearchRecipe(val recipe: RecentlyViewedQuery.RecipeCard)

/** A collection with the first recipes' images (recipes.edges) and its recipe count. */
data class OnSearchCollection(val collection: SearchCollection, val recipes: SearchCollectionRecipes)

/** sourceId is the collection's id, which its page opens by. */
data class SearchCollection(val title: String, val header: SearchHeader?, val promoMedia: PromoMedia?, val sourceId: String)

data class SearchHeader(val text: String?)

/** fragment is the image's url. */
data class PromoMedia(val image: PromoImage?)

data class PromoImage(val fragment: String)

data class SearchCollectionRecipes(val edges: List<SearchCollectionEdge?>?, val totalCount: Int?)

data class SearchCollectionEdge(val node: SearchCollectionRecipe?)

data class SearchCollectionRecipe(val recipe: PromoMedia)
