/*
 * Immutable action carrying a folder's id and its new title and description.
 */
package unnamed

public data class FolderDetailsUpdated(
    public val folderId: Long,
    public val title: String,
    public val description: String,
) : OrganizeRecipeAction()
