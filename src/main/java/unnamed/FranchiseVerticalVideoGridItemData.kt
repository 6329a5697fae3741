/*
 * Value holder for one video grid item. equals, hashCode and toString are written by hand over all
 * ten fields, so two items built from the same data compare equal and hash alike.
 */
package unnamed

class FranchiseVerticalVideoGridItemData(
    val videoId: Long,
    val recipeId: Long?,
    val recipeUrl: String?,
    val name: String,
    val imageUrl: String?,
    val renditionUrl: String?,
    val uuid: String?,
    val duration: Long,
    val videoUrl: String,
    val videoUri: String
) {
    /**
     * Fields are compared in declaration order, and the first mismatch returns false. Nullable
     * fields count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FranchiseVerticalVideoGridItemData) return false

        if (videoId != other.videoId) return false
        if (recipeId != other.recipeId) return false
        if (recipeUrl != other.recipeUrl) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (renditionUrl != other.renditionUrl) return false
        if (uuid != other.uuid) return false
        if (duration != other.duration) return false
        if (videoUrl != other.videoUrl) return false
        if (videoUri != other.videoUri) return false

        return true
    }

    /**
     * Folds the same ten fields with the usual multiply-by-31 step and counts a null field as 0,
     * so equal items always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = videoId.hashCode()
        result = 31 * result + (recipeId?.hashCode() ?: 0)
        result = 31 * result + (recipeUrl?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (renditionUrl?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + videoUri.hashCode()
        return result
    }

    /**
     * Prints every field, URLs included, in declaration order.
     */
    override fun toString(): String {
        return "FranchiseVerticalVideoGridItemData(videoId=$videoId, recipeId=$recipeId, recipeUrl=$recipeUrl, name=$name, imageUrl=$imageUrl, renditionUrl=$renditionUrl, uuid=$uuid, duration=$duration, videoUrl=$videoUrl, videoUri=$videoUri)"
    }
}
