package unnamed

data class IngredientGroups2(
    val name: String,
    val ingredients: List<Ingredient2>
) {
    /**
     * Prints the name IngredientGroups.
     */
    override fun toString(): String = "IngredientGroups(name=$name, ingredients=$ingredients)"
}
