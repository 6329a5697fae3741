/*
 * Stores one inspiration video row, with id, list position and display and playback details.
 * withPosition makes a repositioned copy, and the hand-written equals, hashCode and toString cover
 * all fourteen fields, id and position included.
 */
package unnamed

class InspirationVideoEntity(
    val id: Int,
    val videoId: Long,
    val recipeId: Long,
    val position: Int,
    val imageUrl: String,
    val title: String,
    val byline: String,
    val rating: Int,
    val ratingsCount: Int,
    val cookTime: String,
    val videoUrl: String,
    val videoUri: String,
    val recipeUrl: String,
    val duration: Long
) {
    companion object {
        /**
         * Copies every field of video except two: id is reset to 0 and position is replaced. For
         * example, a video with id 7 at position 2 passed with position 5 yields id 0 at position
         * 5. Because id takes part in equals, the copy equals the source only if the source
         * already had id 0 and the same position.
         */
        fun withPosition(
            video: InspirationVideoEntity,
            position: Int
        ) = InspirationVideoEntity(
            id = 0,
            videoId = video.videoId,
            recipeId = video.recipeId,
            imageUrl = video.imageUrl,
            title = video.title,
            byline = video.byline,
            rating = video.rating,
            ratingsCount = video.ratingsCount,
            cookTime = video.cookTime,
            videoUrl = video.videoUrl,
            videoUri = video.videoUri,
            recipeUrl = video.recipeUrl,
            duration = video.duration,
            position = position
        )
    }

    /**
     * All fourteen fields must match, so two rows holding the same video at different positions,
     * or with different ids, are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspirationVideoEntity) return false

        if (id != other.id) return false
        if (videoId != other.videoId) return false
        if (recipeId != other.recipeId) return false
        if (position != other.position) return false
        if (imageUrl != other.imageUrl) return false
        if (title != other.title) return false
        if (byline != other.byline) return false
        if (rating != other.rating) return false
        if (ratingsCount != other.ratingsCount) return false
        if (cookTime != other.cookTime) return false
        if (videoUrl != other.videoUrl) return false
        if (videoUri != other.videoUri) return false
        if (recipeUrl != other.recipeUrl) return false
        if (duration != other.duration) return false

        return true
    }

    /**
     * Starts from id and mixes each field in with a factor of 31. The Int fields are added as
     * their plain values, and the other fields through hashCode.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + videoId.hashCode()
        result = 31 * result + recipeId.hashCode()
        result = 31 * result + position
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + byline.hashCode()
        result = 31 * result + rating
        result = 31 * result + ratingsCount
        result = 31 * result + cookTime.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + videoUri.hashCode()
        result = 31 * result + recipeUrl.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    /**
     * Lists every field in declaration order.
     */
    override fun toString(): String {
        return "InspirationVideoEntity(id=$id, videoId=$videoId, recipeId=$recipeId, position=$position, imageUrl=$imageUrl, title=$title, byline=$byline, rating=$rating, ratingsCount=$ratingsCount, cookTime=$cookTime, videoUrl=$videoUrl, videoUri=$videoUri, recipeUrl=$recipeUrl, duration=$duration)"
    }
}
