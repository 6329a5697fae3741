/*
 * Pairs a carousel descriptor with its recipe results, which may be absent.
 */
package unnamed

data class SearchIntentCarousel(
    val descriptor: CarouselDescriptor,
    val recipes: RecipeResults?
)
