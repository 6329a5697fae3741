/*
 * Wraps a recipe carousel with an optional image and tracking parameters, forwarding every
 * carousel property and the recipe list to the wrapped instance. Equality and hashing cover all
 * three fields, so two wrappers around equal carousels still differ when their image or tracking
 * data differ.
 */
package unnamed

import android.net.Uri
import com.peltador.cooking.domain.DomainModule.CarouselType

class FeaturedCarousel(
    val carousel: RecipeCarousel,
    val image: Uri?,
    override val trackingParameters: Map<String, String>?
) : FeaturedRecipeCarousel, Trackable, RecipeCarousel {

    override val title: String get() = carousel.title
    override val type: CarouselType get() = carousel.type
    override val subtitle: String get() = carousel.subtitle
    override val count: Int get() = carousel.count
    override val layout: CarouselItemState get() = carousel.layout
    override fun getRecipes(): List<CarouselItemData> = carousel.getRecipes()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturedCarousel) return false
        return carousel == other.carousel &&
            image == other.image &&
            trackingParameters == other.trackingParameters
    }

    override fun hashCode(): Int {
        var h = carousel.hashCode()
        // Uses the usual multiply-by-31 combination; a null image or null map adds 0.
        h = h * 31 + (image?.hashCode() ?: 0)
        h = h * 31 + (trackingParameters?.hashCode() ?: 0)
        return h
    }

    override fun toString(): String =
        "RealFeaturedRecipeCarousel(carousel=$carousel, image=$image, trackingParameters=$trackingParameters)"
}
