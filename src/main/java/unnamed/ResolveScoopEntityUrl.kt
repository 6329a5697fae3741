/*
 * Pairs a type name with an optional ScoopRecipe, and compares, hashes and prints them by value.
 */
package unnamed

class ResolveScoopEntityUrl(
    val typeName: String,
    val onScoopRecipe: ScoopRecipe?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResolveScoopEntityUrl) return false

        if (typeName != other.typeName) return false
        if (onScoopRecipe != other.onScoopRecipe) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typeName.hashCode()
        // A missing onScoopRecipe adds 0, so the hash then depends on the type name alone, times
        // 31.
        result = 31 * result + (onScoopRecipe?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResolveScoopEntityUrl(__typename=$typeName, onScoopRecipe=$onScoopRecipe)"
    }
}
