package unnamed

public class ApplyFilters(
    @JvmField public val tags: List<String>,
) : FilterAction() {
    /**
     * Equality uses only the tags list, so the order of the tags matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplyFilters) return false

        if (tags != other.tags) return false

        return true
    }

    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun toString(): String {
        var result = "ApplyFilters("
        result += "tags=$tags"
        result += ")"
        return result
    }
}
