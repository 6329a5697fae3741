/*
 * Holds the fields shown on a recipe card in the full-screen video player. hashCode and toString
 * are overridden to include a constant false loading flag, while equals and copy stay the
 * generated data-class versions.
 */
package unnamed

data class FullScreenVideoPlayerRecipeCardDomainModel(
    val recipeId: Long,
    val imageUrl: String?,
    val title: String,
    val byline: String,
    val rating: Int?,
    val ratingsCount: Int?,
    val cookTime: String,
) {
    // The loading flag is always false, but it still takes part in hashCode and toString.
    override fun hashCode(): Int {
        var result = recipeId.hashCode()
        // The constant flag is folded in second, right after recipeId, so every hash is shifted by
        // the same fixed amount.
        result = result * 31 + false.hashCode()
        // A null imageUrl, rating or ratingsCount contributes 0 before the next multiply by 31.
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        result = result * 31 + title.hashCode()
        result = result * 31 + byline.hashCode()
        result = result * 31 + (rating?.hashCode() ?: 0)
        result = result * 31 + (ratingsCount?.hashCode() ?: 0)
        result = result * 31 + cookTime.hashCode()
        return result
    }

    override fun toString(): String =
        "FullScreenVideoPlayerRecipeCardDomainModel(recipeId=$recipeId, isLoading=false, imageUrl=$imageUrl, title=$title, byline=$byline, rating=$rating, ratingsCount=$ratingsCount, cookTime=$cookTime)"
}
