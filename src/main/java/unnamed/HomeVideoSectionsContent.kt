/*
 * Turns a FranchiseLandingResult into list sections: invoking it with a SectionListScope adds one
 * item per section that is present, in a fixed order from branding, through the carousels,
 * newsletter, ad and articles, down to the video grid. Every constructor argument is passed
 * unchanged to the section builders, so callers wire all click, analytics, newsletter and player
 * callbacks here once. Nothing is kept between calls, so what gets added depends only on content
 * and newsletterData at the moment of invocation. A null section is skipped without leaving a gap.
 * The newsletter and grid sections each have an extra condition.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEvent
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel

/**
 * Adds the franchise landing sections that have content to a lazy list scope.
 */
class HomeVideoSectionsContent(
    @JvmField val content: FranchiseLandingResult,
    @JvmField val newsletterData: NewsletterData?,
    @JvmField val collectionCallback: (String, AnalyticsMetadata) -> Unit,
    @JvmField val collectionClickHandler: (String) -> Unit,
    @JvmField val recipeClickHandler: (String) -> Unit,
    @JvmField val videoClickHandler: (VideoItem) -> Unit,
    @JvmField val newsletterHandler: (String) -> Unit,
    @JvmField val newsletterErrorHandler: (String) -> Unit,
    @JvmField val newsletterSource: String,
    @JvmField val newsletterSuccessHandler: (() -> Unit)?,
    @JvmField val newsletterDismissHandler: (() -> Unit)?,
    @JvmField val articleClickHandler: (String) -> Unit,
    @JvmField val gridVideoClickHandler: (VideoItem) -> Unit,
    @JvmField val gridScrollState: MutableValue<*>,
    @JvmField val gridEnabled: Boolean,
    @JvmField val gridArrangement: GridArrangement,
    @JvmField val gridSpacing: Float,
    @JvmField val videoPlayerState: VideoPlayerViewModel,
    @JvmField val videoPlayerCallback: (PlayerEvent) -> Unit,
    @JvmField val videoPlayerListener: PlayerEvent,
    @JvmField val player: ExoPlayer,
    @JvmField val playerReleaseHandler: (() -> Unit)?,
    @JvmField val videoGridState: FlingAnimatable,
    @JvmField val videoGridLayout: GridSizeDefinition,
    @JvmField val videoGridPadding: StateHolder3,
    @JvmField val videoGridItemState: MutableValue<*>,
    @JvmField val videoGridRowState: MutableValue<*>,
) : (SectionListScope) -> Unit {
    // Each section is checked for null here, while the scope is being filled. The item blocks then
    // use only the captured section value and these fields.
    override fun invoke(scope: SectionListScope) {
        scope.run {
            // This is never reassigned, so both collection carousels below get position 1.
            var epoxyLength = 1
            // The brand header comes first whenever the result carries branding.
            content.franchiseBranding?.let { brandConfig ->
                item("overview", "overview") {
                    FranchiseBrand(
                        brand = brandConfig
                    )
                }
            }

            // The analytics metadata is built from this carousel's own module name and type, so
            // entries logged through collectionCallback identify this module. Thumbnail and title
            // clicks both go to collectionClickHandler.
            content.franchiseCollectionCarousel?.let { collectionCarousel ->
                item("collection_carousel", "collection_carousel") {
                    CookingContentRecipeCollectionCarousel(
                        carouselModule = collectionCarousel,
                        analyticsMetadata = content.getAnalyticsMetadata(
                            navMetadata = NavMetadata(
                                moduleName = collectionCarousel.moduleName,
                                moduleType = collectionCarousel.moduleType,
                            )
                        ),
                        position = epoxyLength,
                        logAction = collectionCallback,
                        onCollectionClickThumb = collectionClickHandler,
                        onCollectionClickTitle = collectionClickHandler,
                        onRecipeClick = recipeClickHandler,
                    )
                }
            }

            // Latest videos and the index videos share videoClickHandler, while the grid uses
            // gridVideoClickHandler.
            content.franchiseHorizontalLatestVideos?.let { latestVideos ->
                item("latest_videos", "latest_videos") {
                    FranchiseLatestVideos(
                        carouselModule = latestVideos,
                        onVideoClick = videoClickHandler,
                        onRecipeClick = recipeClickHandler,
                    )
                }
            }

            // Shown only when both the section and the newsletter data are present
            content.franchiseNewsletterSignUp?.let { newsletter ->
                newsletterData?.let { data ->
                    item("newsletter", "newsletter") {
                        // The success and dismiss handlers may be null and are passed on as they
                        // are.
                        FranchiseNewsletterSignUp(
                            data = newsletter,
                            newsletterData = data,
                            onFormSubmit = newsletterHandler,
                            onError = newsletterErrorHandler,
                            source = newsletterSource,
                            successHandler = newsletterSuccessHandler,
                            dismissHandler = newsletterDismissHandler,
                        )
                    }
                }
            }

            // The ad sits after the newsletter slot and before the recipe carousel.
            content.franchiseAd?.let { ad ->
                item("ad", "ad") { MrecVisibleFromAd(ad = ad) }
            }

            // This is built like the collection carousel above, with the same callbacks and
            // position, but it goes through CarouselRecipeCollection and takes its metadata from
            // this module.
            content.franchiseRecipeCollectionCarousel?.let { recipeCarousel ->
                item("recipe_carousel", "recipe_carousel") {
                    CarouselRecipeCollection(
                        carouselModule = recipeCarousel,
                        analyticsMetadata = content.getAnalyticsMetadata(
                            navMetadata = NavMetadata(
                                moduleName = recipeCarousel.moduleName,
                                moduleType = recipeCarousel.moduleType,
                            )
                        ),
                        position = epoxyLength,
                        logAction = collectionCallback,
                        onCollectionClickThumb = collectionClickHandler,
                        onCollectionClickTitle = collectionClickHandler,
                        onRecipeClick = recipeClickHandler,
                    )
                }
            }

            content.franchiseArticles?.let { articles ->
                item("articles", "articles") {
                    FranchiseArticles(
                        carouselModule = articles,
                        onArticleClicked = articleClickHandler,
                    )
                }
            }

            // The franchiseHorizontalVideosIndex section is handed over as index, along with the
            // shared video click handler.
            content.franchiseHorizontalVideosIndex?.let { verticalVideosIndex ->
                item("index_videos", "index_videos") {
                    FranchiseVideo(
                        index = verticalVideosIndex,
                        onVideoClick = videoClickHandler,
                    )
                }
            }

            // A grid whose items list is empty is treated like a missing one, so no empty grid
            // item is ever added.
            content.franchiseVerticalVideoGrid?.let { gridContent ->
                if (gridContent.items.isNotEmpty()) {
                    item("video_grid", "video_grid") {
                        // Only this section receives the scroll, arrangement, spacing, player and
                        // grid-layout arguments. The same ExoPlayer, player view model and release
                        // handler are passed straight through.
                        CookingContentVideoGrid(
                            carouselModule = gridContent,
                            videoClickHandler = gridVideoClickHandler,
                            scrollState = gridScrollState,
                            scrollEnabled = gridEnabled,
                            verticalArrangement = gridArrangement,
                            verticalSpacing = gridSpacing,
                            videoPlayerState = videoPlayerState,
                            videoPlayerCallback = videoPlayerCallback,
                            videoPlayerListener = videoPlayerListener,
                            player = player,
                            playerReleaseHandler = playerReleaseHandler,
                            onRecipeClick = recipeClickHandler,
                            videoGridState = videoGridState,
                            videoGridLayout = videoGridLayout,
                            videoGridPadding = videoGridPadding,
                            videoGridItemState = videoGridItemState,
                            videoGridRowState = videoGridRowState,
                        )
                    }
                }
            }

        }

    }
}
