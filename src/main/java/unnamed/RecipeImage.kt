package unnamed

/** A recipe's (or video's) image: the photo credit and its crops. */
data class RecipeImage(
    val credit: String?,
    val crops: List<ImageCrop>,
)
