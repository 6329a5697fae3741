/*
 * A FolderRequest that carries a collection id and a token and is compared by value.
 */
package unnamed

data class LoadFolder(val collectionId: String, val token: String) : FolderRequest()
