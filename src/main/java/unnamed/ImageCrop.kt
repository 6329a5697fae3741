package unnamed

/** One crop of a recipe image: its name (e.g. "ipad_jumbo_retina"), address and size in pixels. */
data class ImageCrop(
    val name: String,
    val url: String,
    val height: Int,
    val width: Int,
)
