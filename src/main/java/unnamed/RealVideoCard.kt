/*
 * Holds the data for a recipe video card: recipe and video ids, names, links, thumbnail, duration,
 * cook time, rating figures and a simplified ingredient list. Equality, hash and text form cover
 * all twelve fields. Only the two ids, recipeName and thumbnailUrl are non-null.
 */
package unnamed

class RealVideoCard(
    val recipeId: Long,
    val videoId: Long,
    val recipeUrl: String?,
    val recipeName: String,
    val byLine: String?,
    val videoUrl: String?,
    val thumbnailUrl: String,
    val videoDuration: Long?,
    val cookTime: String?,
    val averageRating: Int?,
    val numRatings: Int?,
    val simplifiedIngredients: List<*>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealVideoCard) return false

        if (recipeId != other.recipeId) return false
        if (videoId != other.videoId) return false
        if (recipeUrl != other.recipeUrl) return false
        if (recipeName != other.recipeName) return false
        if (byLine != other.byLine) return false
        if (videoUrl != other.videoUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (videoDuration != other.videoDuration) return false
        if (cookTime != other.cookTime) return false
        if (averageRating != other.averageRating) return false
        if (numRatings != other.numRatings) return false
        // The ingredient lists are compared with List equality, element by element in order, and
        // null equals only null.
        if (simplifiedIngredients != other.simplifiedIngredients) return false

        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high 32 bits into the low ones, so an id of 5 hashes to 5.
        var result = recipeId.hashCode()
        result = 31 * result + videoId.hashCode()
        result = 31 * result + (recipeUrl?.hashCode() ?: 0)
        result = 31 * result + recipeName.hashCode()
        result = 31 * result + (byLine?.hashCode() ?: 0)
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + (videoDuration?.hashCode() ?: 0)
        result = 31 * result + (cookTime?.hashCode() ?: 0)
        // A null rating or count adds 0 here, the same as a value of 0, so such cards can share a
        // hash while equals keeps them apart.
        result = 31 * result + (averageRating?.hashCode() ?: 0)
        result = 31 * result + (numRatings?.hashCode() ?: 0)
        result = 31 * result + (simplifiedIngredients?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RealVideoCard(recipeId=$recipeId, videoId=$videoId, recipeUrl=$recipeUrl, recipeName=$recipeName, byLine=$byLine, videoUrl=$videoUrl, thumbnailUrl=$thumbnailUrl, videoDuration=$videoDuration, cookTime=$cookTime, averageRating=$averageRating, numRatings=$numRatings, simplifiedIngredients=$simplifiedIngredients)"
    }
}
