package unnamed

/**
 * An ingredient as a video's recipe card lists it: its name only.
 */
data class VideoCardIngredient(val label: String)
