package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

/** The featured recipe (recipe of the day) of the home feed. */
data class VideoCarouselItem(
    val recipeId: Long,
    val name: String,
    val byline: String,
    val kicker: String?,
    val saved: StateFlow<Boolean>,
    val title: String,
    val image: Uri?,
    val hasVideo: Boolean,
    val rating: Int?,
    val ratingCount: Int,
    val cookingTime: String?,
    val url: Uri,
) : CarouselItem
