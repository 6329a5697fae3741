package unnamed

/** An image related to a recipe video, with its caption, credit and crops. */
data class RelatedImage(
    val caption: String?,
    val credit: String?,
    val crops: List<ImageCrop>?,
)
