/*
 * Defines the search sort choices, each pairing a string-resource label with an optional query
 * value, and maps query values back to a choice.
 */
package com.peltador.cooking.search.data

import com.peltador.cooking.R

enum class SearchSort(val label: Int, val queryParam: String?, private val eventLabel: String) {
    BestMatch(R.string.sortBestMatch, null, "bestMatch"),
    Rating(R.string.sortRating, "rating", "highestRated"),
    MostRecent(R.string.sortMostRecent, "firstPublished", "mostRecent");

    companion object {
        /**
         * Only the two non-null query values are recognized: "rating" gives Rating and
         * "firstPublished" gives MostRecent, while null, "bestMatch" or any other string falls to
         * BestMatch.
         */
        fun fromQueryParam(param: String?): SearchSort =
            when (param) {
                "rating" -> Rating
                "firstPublished" -> MostRecent
                else -> BestMatch
            }
    }
}
