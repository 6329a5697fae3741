package com.peltador.cooking.search.data

import unnamed.StringIds

enum class SearchSort(val label: Int, val queryParam: String?, private val eventLabel: String) {
    BestMatch(StringIds.sortBestMatch, null, "bestMatch"),
    Rating(StringIds.sortRating, "rating", "highestRated"),
    MostRecent(StringIds.sortMostRecent, "firstPublished", "mostRecent");

    companion object {
        /**
         * Null or unknown params give BestMatch, whose queryParam is null, so each constant's
         * queryParam maps back to itself.
         */
        fun fromQueryParam(param: String?): SearchSort =
            when (param) {
                "rating" -> Rating
                "firstPublished" -> MostRecent
                else -> BestMatch
            }
    }
}
