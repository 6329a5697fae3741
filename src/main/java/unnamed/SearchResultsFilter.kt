/*
 * Search filter options that default to no restriction. Equality covers all four fields, and an
 * extension reports whether any option is active.
 */
package unnamed

import kotlin.time.Duration

class SearchResultsFilter(
    val tagsAnyOf: List<String> = emptyList(),
    val cookTimeLte: Duration? = null,
    val cookTimeGte: Duration? = null,
    val topRated: Boolean? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultsFilter) return false
        return !(tagsAnyOf != other.tagsAnyOf || cookTimeLte != other.cookTimeLte || cookTimeGte != other.cookTimeGte || topRated != other.topRated)
    }

    override fun hashCode(): Int {
        var result = tagsAnyOf.hashCode()
        // Nulls hash as 0, so the all-defaults filter goes 1, 31, 961, then 29791.
        result = 31 * result + cookTimeLte.hashCode()
        result = 31 * result + cookTimeGte.hashCode()
        result = 31 * result + topRated.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchResultsFilter(tagsAnyOf=" + this.tagsAnyOf + ", cookTimeLte=" + this.cookTimeLte + ", cookTimeGte=" + this.cookTimeGte + ", topRated=" + this.topRated + ')'
    }
}

/**
 * Counts non-empty tags, a set cookTimeLte, or topRated exactly true; a false or null topRated
 * counts as inactive.
 */
internal fun SearchResultsFilter.hasActiveFilters(): Boolean =
    tagsAnyOf.isNotEmpty() || cookTimeLte != null || topRated == true
