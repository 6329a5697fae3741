/*
 * Holds an ingredient's display text with an optional quantity label.
 */
package unnamed

data class IngredientDisplay(val displayQuantity: String?, val displayText: String) {
    override fun toString(): String = "Ingredient(displayQuantity=$displayQuantity, displayText=$displayText)"
}
