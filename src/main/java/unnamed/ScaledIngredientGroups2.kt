/*
 * Pairs a scale with its ingredient groups, printed under the unnumbered name.
 */
package unnamed

data class ScaledIngredientGroups2  (
    val scale: String,
    val ingredientGroups: List<IngredientGroup>
) {
    override fun toString(): String = "ScaledIngredientGroups(scale=$scale, ingredientGroups=$ingredientGroups)"
}
