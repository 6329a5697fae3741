package unnamed

/** One nutrition row: its header, description and source. */
data class NutritionItem(
    val header: String,
    val description: String,
    val source: String,
)
