/*
 * Holds one ingredient at a position within a step and whether it is checked; instances compare on
 * all three fields.
 */
package unnamed

class IngredientInStep(
    val ingredient: String,
    val position: Int,
    val checked: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IngredientInStep) return false

        if (ingredient != other.ingredient) return false
        if (checked != other.checked) return false
        if (position != other.position) return false
        return true
    }

    /**
     * Combines the fields as (31 * ingredient + checked) * 31 + position, matching the fields that
     * equals checks.
     */
    override fun hashCode(): Int =
        (31 * ingredient
            .hashCode() +
                checked
                    .hashCode()) * 31 +
                position
                    .hashCode()

    override fun toString(): String =
        "IngredientInStep(ingredient=$ingredient, checked=$checked, position=$position)"

    companion object {
        /**
         * Returns a new instance instead of changing step, keeping ingredient and position and
         * replacing only checked.
         */
        fun withChecked(step: IngredientInStep, checked: Boolean): IngredientInStep = IngredientInStep(
            ingredient = step.ingredient,
            checked = checked,
            position = step.position
        )
    }
}
