package unnamed

/** A category of a recipe's tags (e.g. cuisine) with its key and tags. */
data class RecipeTagCategory(
    val name: String,
    val key: String,
    val tags: List<String>,
)
