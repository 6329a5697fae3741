package unnamed

/**
 * A recipe listed under a topic query, with the fields needed to show it in the list.
 */
data class TopicRecipeEntity(
    val paramsKey: String,

    // Recipe ref
    val recipeUri: String,
    val recipeId: Long,

    val sortIndex: Int,

    val name: String?,
    val byline: String?,
    val cookTime: String,
    val avgRating: Int?,
    val ratingCount: Int?,

    val imageUrl: String?,
    val imageCredit: String?,
    val imageCaption: String?,
    val hasVideo: Boolean,
)
