package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The filter a topic or tag grid is narrowed by: recipes with these tags, cooked within lteMinutes,
 * only the top rated ones. A null or empty field does not narrow.
 */
data class GridFilter(
    val tags: List<String> = emptyList(),
    val lteMinutes: Int? = null,
    val topRatedOnly: Boolean? = null,
) {
    /** This filter with the page's own tag added, unless it is blank or already there (ignoring case). */
    fun withTag(tag: String?): GridFilter =
        if (tag.isNullOrBlank() || tags.any { it.equals(tag, ignoreCase = true) }) this else copy(tags = tags + tag)

    /** The search's CookingSearchFilter input: empty fields are left out. */
    fun toFilterInput() = RecipeFilterInput(
        tagsAnyOf = if (tags.isEmpty()) Optional.Absent else Optional.Present(TagFilterInput(Optional.Present(tags))),
        cookTimeLte = lteMinutes?.let { Optional.Present(RangeInput(lte = Optional.Present(it))) } ?: Optional.Absent,
        topRated = topRatedOnly?.let { Optional.Present(RatingInput(Optional.Present(it))) } ?: Optional.Absent,
    )
}
