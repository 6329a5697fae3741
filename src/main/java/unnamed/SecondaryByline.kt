package unnamed

/** The second byline of a recipe's content attribution. */
data class SecondaryByline(
    val prefix: String,
    val names: List<String>,
)
