package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One checked or unchecked step of a recipe in cook mode, keyed by recipe and position.
 */
@Entity(tableName = "cook_mode_checkbox", primaryKeys = ["recipeId", "position"])
data class CookModeCheckbox(
    val recipeId: Long,
    val position: Long,
    @ColumnInfo(name = "checked") val isChecked: Boolean,
)
