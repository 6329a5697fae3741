package unnamed

import android.net.Uri
import com.peltador.cooking.common.models.ReferringSource

/**
 * A finished save from the organize host: the recipe, whether its folders changed and the folders
 * it was added to (names by id), whether the store took the change, where it came from and what
 * the user asked for (true save, false unsave, null no change to the recipe box).
 */
data class RecipeScaleState(
    val recipeId: Long,
    val recipeImage: Uri,
    val haveFoldersChanged: Boolean,
    val addedTo: Map<Long, String>,
    val succeeded: Boolean,
    val referringSource: ReferringSource?,
    val saveAction: Boolean?,
)
