/*
 * Converts between search pill tags, server aggregation counts and the search request filter, and
 * resolves sort labels and names. The catch-all "any|cook times" key carries the total count in
 * both count maps.
 */
package unnamed

import androidx.annotation.StringRes

import com.peltador.cooking.R
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.schema.domain.model.SearchResultsSort

import kotlin.time.Duration.Companion.minutes

internal fun ArrayList<PillTag>.lowercaseTagNames(): LinkedHashSet<String> = mapTo(LinkedHashSet()) { it.name.lowercase() }

// Adds the total count under the catch-all cook-time key, preferring recipeCount over totalCount.
internal fun RecipeBoxSearchDomainModel.toFilterMap(): Map<String, Int> {
    // With both counts null, filterCounts comes back without the catch-all key; otherwise, e.g.
    // recipeCount 12 sets that key to 12, replacing any existing value.
    val total = recipeCount ?: totalCount ?: return filterCounts
    return filterCounts + (ANY_CATEGORY_PARENT to total)
}

/**
 * Chooses by enum ordinal, so reordering SearchResultsSort changes labels; any ordinal above 3
 * throws.
 */
@StringRes
internal fun SearchResultsSort.sortLabelRes(): Int = when (ordinal) {
    0 -> R.string.search_sort_best_match
    1 -> R.string.search_sort_highest_rated
    2 -> R.string.search_sort_quickest
    3 -> R.string.search_sort_first_published
    else -> throw NoWhenBranchMatchedException()
}

internal fun PillTag.tagLabel(): String? =
    tagsToPillTags(listOf(this)).firstOrNull()?.parentCategory

// Translates the server's aggregation counts (tags, cook times, top rated) into filter keys.
internal fun SearchAggregations.toSearchParamsMap(totalMealsIfNoAggregations: Int?): Map<String, Int> = buildMap {
    tags.forEach { put(it.key.lowercase(), it.count) }
    cookTimes.forEach { slice ->
        val minutes = slice.lteBound?.inWholeMinutes?.toInt()
        // Only bounds listed in CookTimeLabels get a key; a null bound or an unlisted minute count
        // is logged and skipped.
        val label = minutes?.let { CookTimeLabels.labels[it] }
        if (label != null) {
            put(label, slice.count)
        } else {
            ErrorLogger.log("Search cook-time aggregation has unmapped lte bound: $minutes")
        }
    }
    put("ratings", topRatedCount)
    // If recipeCount is null, the caller must pass a non-null total or this throws.
    put(ANY_CATEGORY_PARENT, recipeCount ?: totalMealsIfNoAggregations!!)
}

internal fun List<PillTag>.toFilterState(): SearchResultsFilter {
    val values = tagsToPillTags(this)

    // Tags become one any-of list per parent category with duplicate names removed; topRated is
    // true when a top-rated tag exists, otherwise null.
    return SearchResultsFilter(
        tagsAnyOf = values
            .groupBy { it.parentCategory }
            .values
            .map { group -> group.map { it.name }.toSet().toList() }
            .filter { it.isNotEmpty() },
        cookTimeLte = getCookTimeFilterTag()?.value?.toIntOrNull()?.minutes,
        topRated = getTopRatedTag()?.let { true },
    )
}

/**
 * An unknown sort name falls back to RELEVANCE instead of throwing.
 */
internal fun String.parseSortOrDefault(): SearchResultsSort =
    runCatching { SearchResultsSort.valueOf(this) }.getOrDefault(SearchResultsSort.RELEVANCE)

private const val ANY_CATEGORY_PARENT = "any|cook times"
