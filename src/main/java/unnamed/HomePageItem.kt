package unnamed

/**
 * An item on a home page, identified by its id.
 */
data class HomePageItem(
    val key: String,
    val data: CarouselItem
)
