package unnamed

/** The recent articles section of the home feed. */
data class TopicItem(val title: String, val articles: List<Holder>) : CarouselItem
