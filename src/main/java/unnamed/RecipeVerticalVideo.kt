package unnamed

/** A recipe's vertical (reel) video. */
data class RecipeVerticalVideo(
    val id: String,
    val title: String,
    val subheader: String,
    val duration: Long,
    val renditions: List<VerticalVideoRendition>,
    val crops: List<ImageCrop>?,
)
