package unnamed

import kotlinx.coroutines.flow.StateFlow

/** An editorial promo of the home feed: a recipe with its heading, signup, links and video card. */
data class RecipeVideoItem(
    val heading: String?,
    val subheading: String?,
    val title: String?,
    val key: String,
    val description: String?,
    val signupState: StateFlow<SignupState?>,
    val articleLink: Any?,
    val collectionPromo: CollectionPromo?,
    val videoCard: RealVideoCard?,
    val saved: StateFlow<Boolean>,
    val image: String?,
    val recipeId: Long,
    val name: String?,
    val byline: String?,
    val cookingTime: String?,
    val kicker: String?,
    val rating: Int?,
    val ratingCount: Int?,
    val trackingParameters: Map<String, String>?,
) : CarouselItem
