package unnamed

import android.net.Uri

/**
 * A featured collection carousel with its header image; image and trackingParameters may be null.
 */
data class RealFeaturedRecipeCarousel(
    val carousel: CarouselItemHolder,
    val image: Uri?,
    override val trackingParameters: Map<String, Any?>?,
) : CarouselItem, TrackedItem
