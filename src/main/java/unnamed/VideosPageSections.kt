/*
 * Fills a lazy list with the sections of a franchise landing page. On each invoke it checks the
 * content's optional parts in a fixed order and adds one keyed item per present part, wrapping a
 * section built from the content and the matching callbacks. Items appear as overview, collection
 * carousel, latest videos, newsletter, ad, recipe carousel, articles, index videos and video grid;
 * missing parts add nothing. The constructor only stores the callbacks and state those sections
 * use.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class VideosPageSections(
    @JvmField val content: FranchiseLandingResult,
    @JvmField val newsletterSignup: OptionalResult?,
    @JvmField val onCollectionSelected: (String, String) -> Unit,
    @JvmField val onVideoClick: (CollectionAsset) -> Unit,
    @JvmField val onItemClick: (DropdownData) -> Unit,
    @JvmField val onIndexVideoClick: (ShowsAsset) -> Unit,
    @JvmField val onNewsletterSubmit: (String) -> Unit,
    @JvmField val onSubscribe: (String) -> Unit,
    @JvmField val newsletterSource: String?,
    @JvmField val onSubscribeSuccess: () -> Unit,
    @JvmField val onNewsletterDismissed: () -> Unit,
    @JvmField val onArticleClick: (ArticlesAsset) -> Unit,
    @JvmField val onVideoGridClick: (CollectionAsset) -> Unit,
    @JvmField val videoGridState: MutableState<*>,
    @JvmField val isVideoGridEnabled: Boolean,
    @JvmField val videoGridStyle: PriorityAssetPlacement,
    @JvmField val carouselSpacing: Float,
    @JvmField val playerState: VideoPlayerViewModel?,
    @JvmField val onPlayerEvent: (String) -> Unit,
    @JvmField val playbackController: VideoLoader?,
    @JvmField val player: ExoPlayer?,
    @JvmField val onPlayerRetry: () -> Unit,
    @JvmField val videoGridLayout: FloatStateCompat,
    @JvmField val videoGridSource: DurationFormatter?,
    videoGridSelection: MutableState<*>,
    @JvmField val videoGridHeaderState: MutableState<*>,
    @JvmField val videoGridFooterState: MutableState<*>
) : (LazyListScope) -> Unit {

    @JvmField
    val videoGridSelection: ObservableState<*> = videoGridSelection

    override fun invoke(scope: LazyListScope) {
        // Shared position counter for the carousel sections.
        val sectionIndex = Ref.IntRef()
        // Both TopVideosSection carousels receive this one reference, which starts at 1, so
        // anything one stores is visible to the other.
        sectionIndex.element = 1
        content.franchiseBranding?.let {
            // Each item uses the same string as key and content type. Compose rejects a key used
            // twice in one list, so a new section needs its own key.
            scope.item("overview", "overview", androidx.compose.runtime.internal.a(-118643445, SectionContentLambda(5, it), true))
        }
        content.franchiseCollectionCarousel?.let {
            scope.item(
                "collection_carousel",
                "collection_carousel",
                androidx.compose.runtime.internal.a(
                    1337693404,
                    TopVideosSection(content, it, onCollectionSelected, onVideoClick, onItemClick, sectionIndex, 0),
                    true
                )
            )
        }
        // Only the presence of the section is tested. The whole content is passed, so the section
        // builder reads the videos itself.
        if (content.franchiseHorizontalLatestVideos != null) {
            scope.item(
                "latest_videos",
                "latest_videos",
                androidx.compose.runtime.internal.a(-1643783103, CarouselContentLambda(content, onIndexVideoClick, onVideoClick, 3), true)
            )
        }
        if (content.franchiseNewsletterSignUp != null) {
            // The newsletter needs both the content's sign-up section and a non-null
            // newsletterSignup; if either is null, the item is dropped.
            newsletterSignup?.let {
                scope.item(
                    "newsletter",
                    "newsletter",
                    androidx.compose.runtime.internal.a(
                        -382640251,
                        WebViewWithPreload(content, it, onNewsletterSubmit, onSubscribe, newsletterSource, onSubscribeSuccess, onNewsletterDismissed),
                        true
                    )
                )
            }
        }
        if (content.franchiseAd != null) {
            // Uses SectionContentLambda with 6 and the whole content, whereas the overview used 5
            // with the branding alone.
            scope.item("ad", "ad", androidx.compose.runtime.internal.a(-689158674, SectionContentLambda(6, content), true))
        }
        content.franchiseRecipeCollectionCarousel?.let {
            // Uses the same builder as the collection carousel, differing in the collection passed
            // and the final argument 1.
            scope.item(
                "recipe_carousel",
                "recipe_carousel",
                androidx.compose.runtime.internal.a(
                    -1814756070,
                    TopVideosSection(content, it, onCollectionSelected, onVideoClick, onItemClick, sectionIndex, 1),
                    true
                )
            )
        }
        if (content.franchiseArticles != null) {
            // Uses FranchiseListSection with 0 and the article handler here, and 1 with the
            // index-video handler below.
            scope.item("articles", "articles", androidx.compose.runtime.internal.a(873452704, FranchiseListSection(content, onArticleClick, 0), true))
        }
        if (content.franchiseHorizontalVideosIndex != null) {
            scope.item("index_videos", "index_videos", androidx.compose.runtime.internal.a(585477349, FranchiseListSection(content, onIndexVideoClick, 1), true))
        }
        val grid = content.franchiseVerticalVideoGrid
        // An empty grid adds no item, just like a missing one. The grid section also receives
        // onItemClick, which the two carousels share.
        if (grid != null && !grid.items.isEmpty()) {
            VideoGridSection(
                grid,
                onVideoGridClick,
                videoGridState,
                isVideoGridEnabled,
                videoGridStyle,
                carouselSpacing,
                playerState,
                onPlayerEvent,
                playbackController,
                player,
                onPlayerRetry,
                onItemClick,
                videoGridLayout,
                videoGridSource,
                videoGridSelection,
                videoGridHeaderState,
                videoGridFooterState
            ).let { scope.item("video_grid", "video_grid", androidx.compose.runtime.internal.a(-26425593, it, true)) }
        }
    }
}
