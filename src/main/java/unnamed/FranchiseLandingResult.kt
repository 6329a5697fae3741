/*
 * Holds the sections of a franchise landing result, from branding and newsletter sign-up to
 * carousels, video lists and an ad; every one is nullable, so any subset may be present.
 */
package unnamed

data class FranchiseLandingResult(
    val franchiseBranding: FranchiseBranding?,
    val franchiseNewsletterSignUp: FranchiseNewsletterSignUp?,
    val franchiseArticles: FranchiseArticleGroup?,
    val franchiseRecipeCollectionCarousel: Article?,
    val franchiseCollectionCarousel: Article?,
    val franchiseVerticalVideoGrid: VideoGridItem?,
    val franchiseHorizontalLatestVideos: FranchiseHorizontalLatestVideos?,
    val franchiseHorizontalVideosIndex: FranchiseHorizontalVideosIndex?,
    val franchiseAd: AdContent?,
)
