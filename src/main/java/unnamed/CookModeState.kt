package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per recipe in cook_mode_state: when cook mode was last used for it.
 */
@Entity(tableName = "cook_mode_state")
data class CookModeState(
    @PrimaryKey val recipeId: Long,
    val lastInteractionAt: Long,
)
