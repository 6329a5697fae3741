/*
 * Turns the franchise landing response from the network into one FranchiseLandingData for the app.
 * The service returns a flat list of typed modules. Each supported module type is picked out by
 * its class and mapped into its own nullable section, and missing or null fields are replaced with
 * defaults. As a side effect, the URIs of collection-like modules go into the shared
 * InMemoryCollectionUriCache, which other code can later read by collection id. The only state is
 * that injected cache; the mapping itself keeps nothing between calls.
 */
package com.peltador.cooking.domain.franchise

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.network.franchise.FranchiseNetworkDataSource
import com.peltador.cooking.network.models.franchise.FallbackCollection
import com.peltador.cooking.network.models.franchise.FranchiseArticles
import com.peltador.cooking.network.models.franchise.FranchiseBranding
import com.peltador.cooking.network.models.franchise.FranchiseCollectionCarousel
import com.peltador.cooking.network.models.franchise.FranchiseHorizontalLatestVideo
import com.peltador.cooking.network.models.franchise.FranchiseHorizontalVideoIndex
import com.peltador.cooking.network.models.franchise.FranchiseNewsletterSignup
import com.peltador.cooking.network.models.franchise.FranchiseRecipeCollectionCarousel
import com.peltador.cooking.network.models.franchise.FranchiseVerticalVideoGrid
import unnamed.ArticlePublishedDateComparator
import unnamed.DataResult
import unnamed.FranchiseBrandingData
import unnamed.FranchiseCollectionData
import unnamed.FranchiseCollectionCardData
import unnamed.FranchiseArticleData
import unnamed.FranchiseArticlesData
import unnamed.FranchiseHorizontalItem
import unnamed.FranchiseLandingData
import unnamed.FranchiseLatestVideosData
import unnamed.FranchiseNewsletterSignupData
import unnamed.FranchiseRepository
import unnamed.FranchiseVerticalVideoGridItemData
import unnamed.FranchiseVerticalVideoGridData
import unnamed.FranchiseVideosData
import com.peltador.cooking.common.InMemoryCollectionUriCache
import unnamed.HorizontalVideoSorter
import unnamed.LatestVideoSorter

/**
 * Holds no state of its own besides the two injected collaborators, so one instance can serve
 * repeated landing requests. Only the cache is written to.
 */
class FranchiseRepositoryImpl(
    private val franchiseService: FranchiseNetworkDataSource,
    private val cache: InMemoryCollectionUriCache
) : FranchiseRepository {

    /**
     * Fetches once, fills the cache, then maps the result type: SUCCESS with a list gives SUCCESS,
     * SUCCESS with null data gives EMPTY_DATA, and any other type gives ERROR.
     */
    override suspend fun fetchFranchiseLandingData(franchiseId: String): DataResult<FranchiseLandingData> {
        // The result carries a resultType, a nullable list of modules and an optional
        // errorMessage. All three are read below.
        val result = franchiseService.fetchFranchiseLandingData(franchiseId)

        // Remember each collection's URI under its id
        result.data?.mapNotNull { item ->
            when (item) {
                is FranchiseCollectionCarousel -> item.content.uri?.let { item.content.id to it }
                is FranchiseRecipeCollectionCarousel -> item.content.uri?.let { item.content.id to it }
                is FallbackCollection -> item.content.uri?.let { item.content.id to it }
                else -> null
            }
        }?.forEach { item -> cache.cacheUri(item.first.toString(), item.second) }

        // The cache step above runs before this check, so URIs are cached whenever data is
        // non-null, even if the result type is not SUCCESS.
        return when (result.resultType) {
            // Only SUCCESS is mapped. Every other type, including an EMPTY_DATA from the service,
            // falls to the ERROR branch, whose message defaults to "Error" when none is given.
            ResultType.SUCCESS -> {
                // SUCCESS alone does not promise data, so the list is checked for null before any
                // section is built.
                val content = result.data
                // An empty but non-null list still takes this branch and yields SUCCESS with every
                // section null, not EMPTY_DATA.
                if (content != null) {
                    // Each section uses only the first module of its type; any later modules of
                    // the same type are ignored. The image is taken only from a crop named
                    // "articleLarge", and it is null when there is none, while the text fields
                    // fall back to "".
                    val franchiseBranding = content.filterIsInstance<FranchiseBranding>().firstOrNull()
                        ?.let { branding ->
                            FranchiseBrandingData(
                                title = branding.display.title ?: "",
                                topic = branding.display.topic ?: "",
                                description = branding.display.description ?: "",
                                imageUrl = branding.display.image?.crops?.firstOrNull { it.name == "articleLarge" }?.url
                            )
                        }

                    // Built only when an articles module is present. For example, cards [A(no
                    // date), B(dated)] are reordered by the comparator, while cards with no dates
                    // at all keep the order they arrived in.
                    val franchiseArticles = content.filterIsInstance<FranchiseArticles>().firstOrNull()
                        ?.let { articles ->
                            val candidate = articles.content.cards
                            // Cards are sorted only if at least one has a published date;
                            // otherwise the server order is kept.
                            val cardsToUse = if (candidate.any { it.publishedDate != null }) {
                                // The comparator is built with the argument 0, and the result is a
                                // new sorted list; the module's own cards are not changed.
                                candidate.sortedWith(ArticlePublishedDateComparator(0))
                            } else {
                                // The candidate list is used as it is, so the displayed order is
                                // the order received.
                                candidate
                            }
                            // The kicker, not the title, becomes the section title. Each card's
                            // image comes from the "square640" crop, and a missing name or url
                            // becomes "".
                            FranchiseArticlesData(
                                title = articles.display.kicker,
                                articles = cardsToUse.map { card ->
                                    FranchiseArticleData(
                                        title = card.name ?: "",
                                        imageUrl = card.crops?.firstOrNull { it.name == "square640" }?.url,
                                        url = card.url ?: ""
                                    )
                                }
                            )
                        }

                    // Fallback collections are read from the same response here, so this section
                    // depends on two module types. They were also cached above by their ids.
                    val franchiseLatestVideos = content.filterIsInstance<FranchiseHorizontalLatestVideo>().firstOrNull()
                        ?.let { latestVideo ->
                            val fallbackCollections = content.filterIsInstance<FallbackCollection>()

                            // The items are sorted with LatestVideoSorter before the placeholder
                            // can be added, so any placeholder always ends up last. They are
                            // copied into an ArrayList because that list is added to below. A
                            // missing season or episode number becomes 0, and a missing title or
                            // description becomes "".
                            val mappedItems: ArrayList<FranchiseHorizontalItem> = latestVideo.content.cards.map { card ->
                                FranchiseHorizontalItem.FranchiseHorizontalVideoItemData(
                                    id = card.id,
                                    name = card.name,
                                    imageUrl = card.crops?.firstOrNull { it.name == "videoHpMedium" }?.url,
                                    renditionUrl = card.renditions?.firstOrNull()?.url,
                                    uuid = card.uuid,
                                    duration = card.duration,
                                    videoUrl = card.videoUrl,
                                    videoUri = card.videoUri,
                                    season = card.season ?: 0,
                                    episodeNumber = card.episodeDisplay?.episodeNumber ?: 0,
                                    episodeTitle = card.episodeDisplay?.episodeTitle ?: "",
                                    episodeDescription = card.episodeDisplay?.episodeDescription ?: "",
                                    publishedDate = card.episodeDisplay?.publishedDate
                                )
                            }.sortedWith(LatestVideoSorter()).toCollection(ArrayList())

                            // With at most one video, the fallback collections are shown as an extra item
                            if (fallbackCollections.isNotEmpty()) {
                                // For example, 0 videos with 2 fallback collections gives
                                // [placeholder(2 collections)], and 1 video gives [video,
                                // placeholder]. With 2 or more videos, no placeholder is added and
                                // the fallback collections go unused.
                                if (mappedItems.size <= 1) {
                                    // Every fallback collection goes into the single placeholder
                                    // item rather than into one item each. Card images come from
                                    // the "mediumThreeByTwo252" crop, a missing rating count
                                    // becomes 0, and a missing hasVideo becomes false.
                                    val collectionDataList = fallbackCollections.map { collection ->
                                        FranchiseCollectionData(
                                            id = collection.content.id,
                                            title = collection.display.title,
                                            description = collection.display.description,
                                            totalCardsCount = collection.display.totalCardsCount,
                                            summary = collection.content.summary,
                                            imageCredit = collection.content.imageCredit,
                                            imageCaption = collection.content.imageCaption,
                                            collectionItems = collection.content.cards.map { card ->
                                                FranchiseCollectionCardData(
                                                    id = card.id,
                                                    title = card.name,
                                                    imageUrl = card.crops?.find { it.name == "mediumThreeByTwo252" }?.url,
                                                    url = card.url ?: "",
                                                    byline = card.byline ?: "",
                                                    avgRating = card.avgRating,
                                                    numRatings = card.numRatings ?: 0,
                                                    cookingTime = card.cookingTime ?: "",
                                                    hasVideo = card.hasVideo ?: false
                                                )
                                            }
                                        )
                                    }
                                    // This is the only place the list changes after sorting, which
                                    // is why a mutable ArrayList was needed.
                                    mappedItems.add(
                                        FranchiseHorizontalItem.FranchiseHorizontalLatestVideoPlaceholder(
                                            collectionData = collectionDataList
                                        )
                                    )
                                }
                            }

                            // The section title comes from the latest-video module, not from any
                            // fallback collection.
                            FranchiseLatestVideosData(
                                latestVideo.display.title,
                                mappedItems
                            )
                        }

                    // Each season keeps its own list. The cards are sorted inside each season with
                    // HorizontalVideoSorter, while the seasons keep the order they arrived in and
                    // are not flattened. The card mapping is the same as for the latest videos.
                    val franchisePaidVideos = content.filterIsInstance<FranchiseHorizontalVideoIndex>().firstOrNull()
                        ?.let { videoIndex ->
                            FranchiseVideosData(
                                title = videoIndex.display.title,
                                items = videoIndex.content.seasons.map { season ->
                                    season.map { card ->
                                        FranchiseHorizontalItem.FranchiseHorizontalVideoItemData(
                                            id = card.id,
                                            name = card.name,
                                            imageUrl = card.crops?.firstOrNull { it.name == "videoHpMedium" }?.url,
                                            renditionUrl = card.renditions?.firstOrNull()?.url,
                                            uuid = card.uuid,
                                            duration = card.duration,
                                            videoUrl = card.videoUrl,
                                            videoUri = card.videoUri,
                                            season = card.season ?: 0,
                                            episodeNumber = card.episodeDisplay?.episodeNumber ?: 0,
                                            episodeTitle = card.episodeDisplay?.episodeTitle ?: "",
                                            episodeDescription = card.episodeDisplay?.episodeDescription ?: "",
                                            publishedDate = card.episodeDisplay?.publishedDate
                                        )
                                    }.sortedWith(HorizontalVideoSorter())
                                }
                            )
                        }

                    // At most the first four cards are kept, and fewer if fewer arrive, taken
                    // before mapping in the order received. The recipe id and url are null when a
                    // card has no recipe, and the image comes from the "verticalTwoByThree735"
                    // crop.
                    val franchiseVerticalGridVideos = content.filterIsInstance<FranchiseVerticalVideoGrid>().firstOrNull()
                        ?.let { verticalVideoGrid ->
                            FranchiseVerticalVideoGridData(
                                title = verticalVideoGrid.display.title,
                                items = verticalVideoGrid.content.cards.take(4).map { card ->
                                    FranchiseVerticalVideoGridItemData(
                                        videoId = card.id,
                                        recipeId = card.recipe?.id,
                                        recipeUrl = card.recipe?.url,
                                        name = card.name,
                                        imageUrl = card.crops?.firstOrNull { it.name == "verticalTwoByThree735" }?.url,
                                        renditionUrl = card.renditions?.firstOrNull()?.url,
                                        uuid = card.uuid,
                                        duration = card.duration,
                                        videoUrl = card.videoUrl,
                                        videoUri = card.videoUri
                                    )
                                }
                            )
                        }

                    // The mapping is the same as for a fallback collection, applied to the first
                    // recipe collection carousel only. Its URI was cached earlier when present.
                    val franchiseRecipeCarousel = content.filterIsInstance<FranchiseRecipeCollectionCarousel>().firstOrNull()
                        ?.let { collection ->
                            FranchiseCollectionData(
                                id = collection.content.id,
                                title = collection.display.title,
                                description = collection.display.description,
                                totalCardsCount = collection.display.totalCardsCount,
                                summary = collection.content.summary,
                                imageCredit = collection.content.imageCredit,
                                imageCaption = collection.content.imageCaption,
                                collectionItems = collection.content.cards.map { card ->
                                    FranchiseCollectionCardData(
                                        id = card.id,
                                        title = card.name,
                                        imageUrl = card.crops?.firstOrNull { it.name == "mediumThreeByTwo252" }?.url,
                                        url = card.url ?: "",
                                        byline = card.byline ?: "",
                                        avgRating = card.avgRating,
                                        numRatings = card.numRatings ?: 0,
                                        cookingTime = card.cookingTime ?: "",
                                        hasVideo = card.hasVideo ?: false
                                    )
                                }
                            )
                        }

                    // This uses the same field mapping as the recipe carousel but reads
                    // FranchiseCollectionCarousel modules, and only the first one.
                    val franchiseArticleCarousel = content.filterIsInstance<FranchiseCollectionCarousel>().firstOrNull()
                        ?.let { collection ->
                            FranchiseCollectionData(
                                id = collection.content.id,
                                title = collection.display.title,
                                description = collection.display.description,
                                totalCardsCount = collection.display.totalCardsCount,
                                summary = collection.content.summary,
                                imageCredit = collection.content.imageCredit,
                                imageCaption = collection.content.imageCaption,
                                collectionItems = collection.content.cards.map { card ->
                                    FranchiseCollectionCardData(
                                        id = card.id,
                                        title = card.name,
                                        imageUrl = card.crops?.firstOrNull { it.name == "mediumThreeByTwo252" }?.url,
                                        url = card.url ?: "",
                                        byline = card.byline ?: "",
                                        avgRating = card.avgRating,
                                        numRatings = card.numRatings ?: 0,
                                        cookingTime = card.cookingTime ?: "",
                                        hasVideo = card.hasVideo ?: false
                                    )
                                }
                            )
                        }

                    // The code and description are passed through as they are, with no defaults
                    // applied.
                    val franchiseNewsletterSignup = content.filterIsInstance<FranchiseNewsletterSignup>().firstOrNull()
                        ?.let { signup ->
                            FranchiseNewsletterSignupData(
                                code = signup.display.newsletterSignupCode,
                                description = signup.display.description
                            )
                        }

                    // Each section can be null on its own, so the screen has to handle any mix of
                    // present and missing sections under a SUCCESS result.
                    DataResult(
                        resultType = ResultType.SUCCESS,
                        data = FranchiseLandingData(
                            franchiseBranding = franchiseBranding,
                            franchiseArticles = franchiseArticles,
                            franchiseLatestVideos = franchiseLatestVideos,
                            franchisePaidVideos = franchisePaidVideos,
                            franchiseVerticalGridVideos = franchiseVerticalGridVideos,
                            franchiseRecipeCarousel = franchiseRecipeCarousel,
                            franchiseArticleCarousel = franchiseArticleCarousel,
                            franchiseNewsletterSignup = franchiseNewsletterSignup
                        )
                    )
                } else {
                    // This is reached only when the service reported SUCCESS but sent no list. No
                    // error message is set.
                    DataResult(
                        resultType = ResultType.EMPTY_DATA
                    )
                }
            }

            else -> DataResult(
                resultType = ResultType.ERROR,
                errorMessage = result.errorMessage ?: "Error"
            )
        }
    }
}
