/*
 * A RecipeScaleState that records a recipe's save flag, folder additions, folder-change flag,
 * image and referring source.
 */
package unnamed

import android.net.Uri
import com.peltador.cooking.common.models.ReferringSource

data class OrganizerChanges(
    val recipeId: Long,
    val saved: Boolean?,
    val addedTo: Map<*, *>,
    val haveFoldersChanged: Boolean,
    val recipeImage: Uri?,
    val referringSource: ReferringSource?,
) : RecipeScaleState
