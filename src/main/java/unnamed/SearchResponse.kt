package unnamed

import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.common.models.RecipeCollectionUri

/** A search's intent: one item per carousel, the carousel feedback token, the fan-out queries, whether to recommend and the search context id. */
data class SearchResponse(
    val items: List<ResultItem>,
    val feedbackToken: String?,
    val fanOutQueries: List<String>,
    val showRecommendation: Boolean,
    val searchContextId: String?,
)

/** A carousel and the first page of its recipes, when it has any. */
data class ResultItem(val entity: RecipeRef, val preview: RecipePage?)

/** A carousel's header, query, priority, tags and featured collection. */
data class RecipeRef(
    val header: String,
    val query: String,
    val priority: Int,
    val tags: List<String>,
    val featuredCollection: FlagSampler?,
)

/** A carousel's featured recipe collection. */
data class FlagSampler(
    val uri: RecipeCollectionUri,
    val headerText: String?,
    val url: CookingUrl,
    val title: String,
    val type: String?,
    val image: ImageMapper.Image?,
)
