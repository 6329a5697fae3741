package unnamed

/** A folder's name and description after the user edited them. */
data class FolderEditEvent(val name: String, val description: String)
