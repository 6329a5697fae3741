/*
 * Holds one recipe-collection folder (its id, collection URI, name, summary, optional URL and item
 * list) as a value whose equality, hash and text form cover all six fields.
 */
package unnamed

import com.peltador.cooking.common.models.RecipeCollectionUri

class CollectionFolderData(
    val collectionId: String,
    val uri: RecipeCollectionUri,
    val name: String,
    val summary: String,
    val url: String?,
    val items: ArrayList<*>,
) {
    /**
     * Two folders are equal only when all six fields match; items uses ArrayList equality, so the
     * same elements in a different order make the folders unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionFolderData) return false

        if (collectionId != other.collectionId) return false
        if (uri != other.uri) return false
        if (name != other.name) return false
        if (summary != other.summary) return false
        if (url != other.url) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = collectionId.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + summary.hashCode()
        // A null url adds 0 here, so for folders without a URL only the other five fields decide
        // the hash.
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "CollectionFolderData(id=$collectionId, uri=$uri, name=$name, summary=$summary, url=$url, items=$items)"
    }
}
