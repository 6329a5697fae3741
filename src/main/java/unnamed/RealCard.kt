/*
 * Holds the display data for one recipe card. saved is a StateFlow, so holders can observe changes
 * to the saved state, and the tracking parameters, video card and uri default to null.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

data class RealCard(
    val recipeId: Long,
    val image: Uri?,
    val name: String,
    val byline: String,
    val averageRating: Int?,
    val ratingCount: Int,
    val cookTime: String?,
    val saved: StateFlow<Boolean>,
    val hasVideo: Boolean,
    val url: Uri,
    override val trackingParameters: Map<String, String>? = null,
    val videoCard: RealVideoCard? = null,
    val uri: String? = null,
) : TrackedItem
