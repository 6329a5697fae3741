/*
 * Holds one immutable snapshot of a video player's state as a data class, so changes come from
 * copy() rather than mutation. It carries recipe metadata, playback flags, sizing and
 * picture-in-picture geometry, and it implements PlayerState. toRecipeInfo turns the recipe fields
 * into a FullScreenVideoRecipeCard when enough of them are present.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.player.ParentView

/**
 * Defaults describe a player that has not started: loading is true, initialized is false, and all
 * sizes and density are zero until set. Both ratingCount (Int, default 0) and ratingsCount (Int?,
 * default null) exist, and only ratingsCount feeds toRecipeInfo.
 */
data class VideoPlayerState(
    val videoId: String = "",
    val recipeId: Long? = null,
    val title: String = "",
    val subheader: String = "",
    val videoThumbnailURl: String = "",
    val recipeName: String = "",
    val videoUrl: String = "",
    val videoUri: String = "",
    val algos: Map<String, String>? = null,
    val unlockedArticleCode: String? = null,
    val recipeImageUrl: String = "",
    val recipeUrl: String? = null,
    val byLine: String? = null,
    val ratingCount: Int = 0,
    val playing: Boolean = false,
    val muted: Boolean = false,
    val isPictureInPicture: Boolean = false,
    val controllersShown: Boolean = false,
    val isClosedCaptionsOn: Boolean = true,
    val videoHasClosedCaptions: Boolean = false,
    val isVertical: Boolean = false,
    val pipControllersShown: Boolean = false,
    val isVideoLoading: Boolean = true,
    val videoHasPlayedInitially: Boolean = false,
    val systemVolume: Float = 0f,
    val videoPlayerType: VideoPlayerType = VideoPlayerType.VIDEO_IN_CAROUSEL,
    val parentView: ParentView = ParentView.None,
    val density: Float = 0f,
    val width: Dp = 0.dp,
    val height: Dp = 0.dp,
    val screenWidth: Dp = 0.dp,
    val screenHeight: Dp = 0.dp,
    val pipPlayerHeight: Dp = 0.dp,
    val pipPlayerWidth: Dp = 0.dp,
    val pipBottomOffset: Float = 0f,
    val pipEndOffset: Float = 0f,
    val pipBottomThreshold: Float = 196f,
    val error: Error = Error(),
    val indexInPlaylist: Int = 0,
    val totalTimeInMilis: Long = 0,
    val resizeMode: Int = 0,
    val autoplay: Boolean = true,
    val averageRating: Int? = null,
    val ratingsCount: Int? = null,
    val cookTime: String? = null,
    val initialized: Boolean = false,
    val simplifiedIngredients: List<VideoCardIngredient>? = null,
    val isShowRatingInfo: Boolean = true
) : PlayerState {
    // Computed getter over playing, so the two can never disagree.
    val isPlaying: Boolean
        get() = playing
    // Computed getter over initialized, so the two can never disagree.
    val isInitialized: Boolean
        get() = initialized

    // Returns null unless recipe id, byline and cook time are all present (the literal "null" counts as missing)
    fun toRecipeInfo(): FullScreenVideoRecipeCard? {
        if (recipeId == null || byLine == null || byLine == "null" || cookTime == null || cookTime == "null") return null
        // After the check, smart casts let recipeId, byLine and cookTime pass as non-null.
        // averageRating and ratingsCount may still be null, and recipeImageUrl and recipeName may
        // still be empty strings.
        return FullScreenVideoRecipeCard(
            recipeId,
            recipeImageUrl,
            recipeName,
            byLine,
            averageRating,
            ratingsCount,
            cookTime
        )
    }
}
