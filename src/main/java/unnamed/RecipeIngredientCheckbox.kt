package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One checked or unchecked ingredient line of a recipe, keyed by recipe and position.
 */
@Entity(tableName = "recipe_ingredient_checkbox", primaryKeys = ["recipeId", "position"])
data class RecipeIngredientCheckbox(
    val recipeId: Long,
    val position: Long,
    @ColumnInfo(name = "checked") val isChecked: Boolean,
)
