package unnamed

import com.apollographql.apollo.api.Optional

/** The search's CookingSearchFilter: only present fields are sent. */
data class RecipeFilterInput(
    val tagsAnyOf: Optional<TagFilterInput?> = Optional.Absent,
    val cookTimeLte: Optional<RangeInput?> = Optional.Absent,
    val topRated: Optional<RatingInput?> = Optional.Absent,
)

/** Recipes with any of the tags in anyOf. */
data class TagFilterInput(val anyOf: Optional<List<String>?> = Optional.Absent)

/** A range of whole minutes; either bound may be given alone. */
data class RangeInput(val lte: Optional<Int?> = Optional.Absent, val gte: Optional<Int?> = Optional.Absent)

/** gte true keeps only the top rated recipes. */
data class RatingInput(val gte: Optional<Boolean?> = Optional.Absent)
