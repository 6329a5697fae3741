package unnamed

import com.apollographql.apollo.api.Optional

/**
 * This object is the rating portion of the search filter request.
 *
 * @param topRated - If filtering by only top rated
 */
data class CookingSearchFilterRating(
    val topRated: Optional<Boolean> = Optional.Absent
)
