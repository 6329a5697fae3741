/*
 * Immutable folder description with id, text, selection flag, count and optional image URIs.
 */
package unnamed

import android.net.Uri

data class RecipeOrganizerFolderDomainModel(
    val folderId: Long,
    val title: String,
    val description: String,
    val selected: Boolean,
    val count: Int,
    val imageUrl: Uri?,
    val backupImageUrl: Uri?,
    val images: List<Uri?>
)
