/*
 * Pairs the original text content with a replaceable substitution, a flag for which one is shown,
 * and an optional cached layout. equals and hashCode also cover the two body properties, so
 * toggling the flag or setting the cache changes both results. For that reason, keep instances out
 * of hash-based collections while they are being changed.
 */
package unnamed

data class TextSubstitutionValue(val original: ContentSource2, var substitution: ContentSource2) {
    var isShowingSubstitution: Boolean = false
    var layoutCache: TextLayoutCache? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitutionValue) return false
        if (original != other.original) return false
        if (substitution != other.substitution) return false
        if (isShowingSubstitution != other.isShowingSubstitution) return false
        return layoutCache == other.layoutCache
    }

    override fun hashCode(): Int {
        var result = original.hashCode()
        result = result * 31 + substitution.hashCode()
        result = result * 31 + isShowingSubstitution.hashCode()
        // A null cache contributes 0.
        result = result * 31 + (layoutCache?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TextSubstitutionValue(original=$original, substitution=$substitution, isShowingSubstitution=$isShowingSubstitution, layoutCache=$layoutCache)"
}
