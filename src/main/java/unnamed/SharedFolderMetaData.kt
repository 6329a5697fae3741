/*
 * Value type holding a name with optional description, share link and owner id.
 */
package unnamed

data class SharedFolderMetaData(
    val name: String,
    val description: String?,
    val shareLink: String?,
    val ownerId: Long?
)
