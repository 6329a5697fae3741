package unnamed

import android.net.Uri

/**
 * FeaturedCarousel members delegate to carousel; image and trackingParameters may be null.
 */
data class RealFeaturedRecipeCarousel(
    val carousel: FeaturedCarousel,
    val image: Uri?,
    override val trackingParameters: Map<String, Any?>?,
) : FeaturedCarousel by carousel, CarouselItem, TrackedItem
