package unnamed

/** A recipe card as the server sends it; id is the recipe id. */
data class RecipeCardModel(
    val id: Long,
    val name: String?,
    val byline: String?,
    val cookTime: String,
    val averageRating: Int?,
    val ratingCount: Int?,
    val imageUrl: String?,
    val hasVideo: Boolean,
    val url: String,
    val uri: String,
) {
    fun key(): Long = id
}

/** A card whose source id is not a number names no recipe and gives null. */
fun RecentlyViewedQuery.RecipeCard.toRecipeModel(): RecipeCardModel? {
    val id = sourceId.toLongOrNull() ?: return null
    return RecipeCardModel(id, name, byline, totalTimeDisplay, roundedAverage, ratingCount, imageUrl, hasVideo == true, url, uri)
}

/** Cards listed by a search (source 1); cards without a recipe id are dropped. */
fun mapWithTransform(cards: List<RecentlyViewedQuery.RecipeCard>, mapper: RecipeMapper): ArrayList<ReferredRecipeCard> =
    cards.mapNotNull { it.toRecipeModel() }
        .mapTo(ArrayList()) { ReferredRecipeCard(referralInfoHolder = mapper.toHolder(it.key()), recipeModel = it, source = 1) }
