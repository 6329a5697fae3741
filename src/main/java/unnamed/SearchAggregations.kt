/*
 * Value holder for two untyped lists, an Int count and a nullable count.
 */
package unnamed

data class SearchAggregations(
    val tags: List<Any?>,
    val cookTimes: List<Any?>,
    val topRatedCount: Int,
    val recipeCount: Int?
)
