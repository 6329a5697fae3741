/*
 * One numbered recipe step with its ingredients (empty by default), printed as Step.
 */
package unnamed

data class RecipeStep(
    val number: Int,
    val description: String,
    val ingredientsInStep: List<Any?> = emptyList()
) {
    override fun toString(): String =
        "Step(number=$number, description=$description, ingredientsInStep=$ingredientsInStep)"
}
