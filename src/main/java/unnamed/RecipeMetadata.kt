package unnamed

/** What a recipe screen knows about the recipe it shows, stored when the recipe is marked viewed. */
data class RecipeMetadata(
    val title: String?,
    val byline: String?,
    val imageUrl: String?,
    val hasVideo: Boolean,
    val totalTime: String,
    val rating: Int?,
    val ratingCount: Int?,
    val url: String,
    val uri: String,
)
