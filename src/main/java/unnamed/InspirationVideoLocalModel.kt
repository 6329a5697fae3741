package unnamed

import com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse.PersonalizedVideosResponse

/** Turns the feed's response into the videos stored for the inspiration tab. */
interface VideoResponseMapper {
    fun toLocalModels(personalizedVideosResponse: PersonalizedVideosResponse): List<InspirationVideoLocalModel>
}

/** One video card of the feed, as PersonalizedVideosMapper reads it. */
data class InspirationVideoLocalModel(
    val id: Int,
    val videoId: Long,
    val recipeId: Long,
    val imageUrl: String,
    val name: String,
    val byline: String,
    val avgRating: Int,
    val ingredients: List<SimplifiedIngredientLocalModel>?,
    val numRatings: Int,
    val cookingTime: String,
    val videoUrl: String,
    val videoUri: String,
    val trackingParams: InspirationVideoTrackingParams?,
    val recipeUrl: String,
    val duration: Long,
)

/** The stored row of a video; its position is set when the list is written. */
fun InspirationVideoLocalModel.toTelemetryModel(): InspirationVideoEntity =
    InspirationVideoEntity(
        0, videoId, recipeId, 0, imageUrl, name, byline, avgRating, numRatings, cookingTime, videoUrl, videoUri,
        recipeUrl, duration,
    )

/** The stored tracking row of video [videoId]; flags arrive as the strings "true" or "false". */
fun InspirationVideoTrackingParams.toModel(videoId: Int): InspirationVideoTrackingParam =
    InspirationVideoTrackingParam(
        0, videoId.toLong(), algo.orEmpty(), fellback.toBoolean(), impId?.toLongOrNull() ?: 0L, pool.orEmpty(),
        reqId?.toLongOrNull() ?: 0L, surface.orEmpty(), variant.orEmpty(), isPersonalizationFailover.toBoolean(),
    )

/** The stored ingredient row of video [videoId]; the database numbers it. */
fun VideoIngredient(videoId: Int, name: String, displayText: String): InspirationSimplifiedIngredient =
    InspirationSimplifiedIngredient(videoId.toLong(), name, 0, displayText)
