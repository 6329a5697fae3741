package unnamed

/** A "recipe cards" section of the home feed. */
data class RecipeCardsSection(val carouselId: String?, val title: String, val cards: List<RecipeCardDetails>) : CarouselItem
