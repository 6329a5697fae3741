package unnamed

import android.net.Uri

data class RealCard(
    override val recipeId: Long,
    override val image: Uri?,
    override val name: String,
    val byline: String,
    val averageRating: Int?,
    val ratingCount: Int,
    val cookTime: String?,
    val saved: StateFlowHolder,
    val hasVideo: Boolean,
    val url: Uri,
    override val trackingParameters: Map<String, String>? = null,
    val videoCard: RealVideoCard? = null,
    val uri: String? = null,
) : RecipeCardItem,
    ProvidesSpec,
    TrackedItem {
    /**
     * spec returns the same holder as saved, so both names refer to one state object.
     */
    override val spec get() = saved
}
