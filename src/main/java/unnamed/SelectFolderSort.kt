/*
 * Describes a saved-recipes action that picks a recipe-box sort for a folder, where collectionId
 * may be null. Two actions are equal when both the folder and the sort match.
 */
package unnamed

import com.peltador.cooking.recipebox.domain.RecipeBoxSort

class SelectFolderSort(
    val collectionId: String?,
    val sort: RecipeBoxSort,
) : SavedRecipesAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectFolderSort) return false

        if (collectionId != other.collectionId) return false
        if (sort != other.sort) return false

        return true
    }

    override fun hashCode(): Int {
        var result = collectionId?.hashCode() ?: 0
        result = 31 * result + sort.hashCode()
        return result
    }

    override fun toString(): String {
        // The text form is labelled SortSelected rather than with the class name.
        return "SortSelected(collectionId=$collectionId, sort=$sort)"
    }
}
