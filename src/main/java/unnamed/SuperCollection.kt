package unnamed

/** All collection carousels of the home feed, shown as one section under [title]. */
data class SuperCollection(val title: String?, val carousels: List<CarouselItem>) : CarouselItem
