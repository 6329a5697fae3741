package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per recipe in recipe_ingredient_state: when its ingredient checkboxes were last used.
 */
@Entity(tableName = "recipe_ingredient_state")
data class RecipeIngredientState(
    @PrimaryKey val recipeId: Long,
    val lastInteractionAt: Long,
)
