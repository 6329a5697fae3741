package unnamed

import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction

/** A recipe that a reel video cooks. */
data class RecipeReference(val id: String)

/** What a reel's recipe controls report (the inspiration screen hands it on to its reel). */
interface RecipeActionHandler

/** The audio focus the reel's players share; the inspiration screen hands it on to its reel. */
class AudioFocusHelper

/** Formats a video's length for the reel's progress, e.g. 65000 ms as "1:05". */
class TimeCalculatorHelper {
    fun formatDuration(duration: Long): String {
        val seconds = duration / 1000
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }
}

/** Where a reel video's player sends its actions: the reel, the inspiration tab and the recipe links. */
class VideoInReelPlayerCallbacks(
    val onReelAction: (ReelPlayerAction) -> Unit,
    val onVideosAction: (PersonalizedVideosAction) -> Unit,
    val onRecipeClicked: (Long, String) -> Unit,
    val inspirationTabScreenCallbacks: InspirationTabScreenCallbacks,
)

/** A reel page's player state for one inspiration video. */
fun VideoItem(
    uri: String,
    recipeId: Long,
    id: String,
    videoUrl: String,
    byline: String,
    caption: String?,
    trackingParams: InspirationVideoTrackingParams?,
    articleCode: String?,
    analyticsId: String,
    thumbnailUrl: String,
    title: String,
    autoPlay: Boolean,
    volume: Float,
    playerType: VideoPlayerType,
    index: Int,
    width: Int?,
    height: Int?,
    description: String?,
    recipes: List<RecipeReference>?,
): VideoPlayerState =
    VideoPlayerState(
        videoId = id,
        recipeId = recipes?.firstOrNull()?.id?.toLongOrNull() ?: recipeId,
        title = title,
        subheader = description ?: caption.orEmpty(),
        videoThumbnailURl = thumbnailUrl,
        videoUrl = videoUrl,
        videoUri = uri,
        algos = trackingParams?.let { mapOf("algo" to it.algo.orEmpty(), "variant" to it.variant.orEmpty()) },
        unlockedArticleCode = articleCode,
        byLine = byline,
        cookTime = caption,
        autoplay = autoPlay,
        systemVolume = volume,
        videoPlayerType = playerType,
        indexInPlaylist = index,
        isVertical = width == null || height == null || height > width,
    )

/** A reel page's progress before playing: the video's whole length still to go. */
fun VideoDuration(formattedDuration: String, duration: Long): VideoProgressState =
    VideoProgressState(remainingTime = formattedDuration, totalTimeInMilis = duration)
