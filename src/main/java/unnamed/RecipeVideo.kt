package unnamed

/** A recipe's video: id, poster image, renditions and the first related image. */
data class RecipeVideo(
    val id: Long,
    val image: RecipeImage?,
    val renditions: List<RecipeVideoRendition>,
    val relatedImage: RelatedImage?,
)
