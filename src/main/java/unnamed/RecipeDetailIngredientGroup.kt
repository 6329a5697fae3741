/*
 * A named group of checkable ingredients whose printed form lists each ingredient's fields.
 */
package unnamed

data class RecipeDetailIngredientGroup(
    val name: String,
    val ingredients: List<RecipeDetailIngredient>
) {
    /**
     * Prints the name IngredientGroups.
     */
    override fun toString(): String = "IngredientGroups(name=$name, ingredients=$ingredients)"
}
