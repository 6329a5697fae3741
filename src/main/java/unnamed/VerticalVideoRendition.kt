package unnamed

/** One rendition of a recipe's vertical video: its address and media type. */
data class VerticalVideoRendition(
    val url: String,
    val type: String,
)
