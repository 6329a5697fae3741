package unnamed

/** One playable rendition of a recipe video (https address, width in pixels, duration). */
data class RecipeVideoRendition(
    val id: Long,
    val duration: Long,
    val url: String,
    val width: Int,
)
