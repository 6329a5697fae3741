/*
 * A numbered step with its ingredients. toString labels it Step rather than Step2.
 */
package unnamed

data class Step2(
    val number: Int,
    val description: String,
    val ingredientsInStep: List<IngredientInStep>
) {
    override fun toString(): String =
        "Step(number=$number, description=$description, ingredientsInStep=$ingredientsInStep)"
}
