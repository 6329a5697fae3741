/*
 * Holds a collection id and folder name; toString prints OpenOwnFolder, not the class name.
 */
package unnamed

data class OpenOwnFolderEvent(
    val collectionId: String,
    val folderName: String
) {
    override fun toString() = """OpenOwnFolder(collectionId=$collectionId, folderName=$folderName)"""
}
