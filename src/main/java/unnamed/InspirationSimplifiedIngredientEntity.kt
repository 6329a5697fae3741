/*
 * Holds one simplified ingredient of a video, with its name and display text.
 */
package unnamed

data class InspirationSimplifiedIngredientEntity(
    val videoId: Long,
    val name: String,
    val id: Int,
    val displayText: String
) {
    /**
     * Hashes id, videoId, name and displayText in that order, using the same fields the data class
     * compares in equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + videoId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + displayText.hashCode()
        return result
    }

    override fun toString(): String =
        "InspirationSimplifiedIngredientEntity(id=$id, videoId=$videoId, name=$name, displayText=$displayText)"
}
