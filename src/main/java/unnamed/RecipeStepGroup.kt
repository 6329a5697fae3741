package unnamed

/** A named group of preparation steps. */
data class RecipeStepGroup(
    val name: String,
    val steps: List<RecipeStep>,
)
