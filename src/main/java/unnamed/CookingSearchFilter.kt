/*
 * Holds five independent search filter slots, each defaulting to the same g87.a.a value.
 */
package unnamed

data class CookingSearchFilter(
    val tags: g87<TagsFilter> = g87.a.a,
    val cookTime: g87<CookTimeFilter> = g87.a.a,
    val firstPublished: g87<FirstPublishedFilter> = g87.a.a,
    val rating: g87<RatingFilter> = g87.a.a,
    val byline: g87<BylineFilter> = g87.a.a,
)
