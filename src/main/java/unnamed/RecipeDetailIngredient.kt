/*
 * Ingredient line with a quantity, position, text and checked flag. hashCode combines all four
 * fields in the order quantity, text, position, checked, matching the generated equals, and
 * copyWithChecked returns a copy that differs only in checked.
 */
package unnamed

/**
 * A checkable ingredient item.
 */
data class RecipeDetailIngredient(
    val displayQuantity: String?,
    val position: Int,
    val displayText: String,
    val checked: Boolean
) {
    fun isChecked(): Boolean = checked

    override fun hashCode(): Int {
        return (((displayQuantity?.hashCode() ?: 0) * 31 + displayText.hashCode()) * 31 + position.hashCode()) * 31 + checked.hashCode()
    }

    override fun toString(): String {
        // Prints the name Ingredient rather than the class name.
        return "Ingredient(displayQuantity=" + displayQuantity + ", displayText=" + displayText + ", position=" + position + ", checked=" + checked + ")"
    }

    companion object {
        fun copyWithChecked(c: RecipeDetailIngredient, newChecked: Boolean): RecipeDetailIngredient {
            return c.copy(checked = newChecked)
        }
    }
}
