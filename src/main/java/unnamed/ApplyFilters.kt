/*
 * Represents a saved-recipes filter action that carries an optional collection id and a list of
 * tags, with equality and hashing based on those two values.
 */
package unnamed

import com.peltador.cooking.features.filters.ui.util.PillTag

public class ApplyFilters(
    @JvmField public val collectionId: String?,
    @JvmField public val tags: List<PillTag>,
) : SavedRecipesAction() {
    /**
     * Equality uses the collection id and the tags list, so the order of the tags matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplyFilters) return false

        if (collectionId != other.collectionId) return false
        if (tags != other.tags) return false

        return true
    }

    override fun hashCode(): Int {
        // A null collection id adds 0, so the hash then equals tags.hashCode().
        return 31 * (collectionId?.hashCode() ?: 0) + tags.hashCode()
    }

    override fun toString(): String {
        var result = "ApplyFilters("
        result += "collectionId=$collectionId, tags=$tags"
        result += ")"
        return result
    }
}
