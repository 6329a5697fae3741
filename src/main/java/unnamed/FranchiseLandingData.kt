package unnamed

import com.peltador.cooking.common.models.RecipeCollectionUri

/**
 * A franchise landing page as the repository hands it on: each section is null when the response
 * has no item of its type.
 */
data class FranchiseLandingData(
    val franchiseBranding: FranchiseBrandingData?,
    val franchiseArticles: FranchiseArticlesData?,
    val franchiseLatestVideos: FranchiseLatestVideosData?,
    val franchisePaidVideos: FranchiseVideosData?,
    val franchiseVerticalGridVideos: FranchiseVerticalVideoGridData?,
    val franchiseRecipeCarousel: FranchiseCollectionData?,
    val franchiseArticleCarousel: FranchiseCollectionData?,
    val franchiseNewsletterSignup: FranchiseNewsletterSignupData?,
)

/** The franchise's articles under their section title. */
data class FranchiseArticlesData(val title: String, val articles: List<FranchiseArticleData>)

/** One article card: its title, square image and link. */
data class FranchiseArticleData(val title: String, val imageUrl: String?, val url: String)

/** A collection carousel (recipes or articles) with its cards. */
data class FranchiseCollectionData(
    val id: Long,
    val title: String,
    val description: String,
    val totalCardsCount: Int,
    val summary: String?,
    val imageCredit: String?,
    val imageCaption: String?,
    val collectionItems: List<FranchiseCollectionCardData>,
)

/** One card of a collection carousel. */
data class FranchiseCollectionCardData(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val url: String,
    val byline: String,
    val avgRating: Int?,
    val numRatings: Int,
    val cookingTime: String,
    val hasVideo: Boolean,
)

/** The franchise's episodes, one row a season. */
data class FranchiseVideosData(val title: String, val items: List<List<FranchiseHorizontalItem.FranchiseHorizontalVideoItemData>>)

/** The vertical video grid under its title. */
data class FranchiseVerticalVideoGridData(val title: String, val items: List<FranchiseVerticalVideoGridItemData>)

/** The newsletter that the franchise's sign-up offers, and its text. */
data class FranchiseNewsletterSignupData(val code: String, val description: String)
