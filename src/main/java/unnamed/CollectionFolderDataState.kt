package unnamed

/** A folder as its page's presenter loaded it: id, name, description and link. */
data class CollectionFolderDataState(
    val collectionId: String,
    val name: String,
    val description: String?,
    val imageUrl: String?,
)
