/*
 * Immutable recipe card holding an id, optional image url, title, byline, optional rating and
 * count, and cook time. Equality stays data-class generated over these seven fields, while
 * hashCode and toString are written out by hand.
 */
package unnamed

data class FullScreenVideoRecipeCard(
    val recipeId: Long,
    val imageUrl: String?,
    val title: String,
    val byline: String,
    val rating: Int?,
    val ratingsCount: Int?,
    val cookTime: String,
) {
    // isLoading is always false here but still takes part in the hash and the text form
    override fun hashCode(): Int {
        var result = recipeId.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        result = result * 31 + title.hashCode()
        result = result * 31 + byline.hashCode()
        result = result * 31 + (rating?.hashCode() ?: 0)
        result = result * 31 + (ratingsCount?.hashCode() ?: 0)
        result = result * 31 + cookTime.hashCode()
        return result
    }

    /**
     * Prints the name FullScreenVideoPlayerRecipeCardDomainModel rather than this class's own
     * name.
     */
    override fun toString(): String =
        "FullScreenVideoPlayerRecipeCardDomainModel(recipeId=$recipeId, isLoading=false, imageUrl=$imageUrl, " +
            "title=$title, byline=$byline, rating=$rating, ratingsCount=$ratingsCount, cookTime=$cookTime)"
}
