package com.peltador.cooking.features.franchise.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.domain.DomainErrorCodes
import com.peltador.cooking.domain.franchise.FranchiseRepository
import com.peltador.cooking.domain.newsletter.NewsletterRepository
import com.peltador.cooking.features.usm.MessageLogSource
import com.peltador.cooking.integrations.ads.CookingAdsUseCase

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.ErrorInfo
import unnamed.FallbackCollection
import unnamed.FranchiseArticleItem
import unnamed.FranchiseArticlesModule
import unnamed.FranchiseBranding
import unnamed.FranchiseHorizontalItem
import unnamed.FranchiseLandingMapper
import unnamed.FranchiseLandingResult
import unnamed.FranchiseNewsletterBanner
import unnamed.FranchiseNewsletterSignup
import unnamed.GridVideo
import unnamed.HorizontalLatestVideosModule
import unnamed.HorizontalVideosIndexModule
import unnamed.LatestVideoItem
import unnamed.VerticalVideoGrid
import unnamed.VideoPlayerActions
import unnamed.mapState

/**
 * Builds one franchise landing page into FranchiseLandingState, attaches the mid1 ad once results
 * are shown, and starts newsletter sign-ups.
 */
class FranchiseLandingViewModel(
    private val franchiseRepository: FranchiseRepository,
    videoPlayerActions: VideoPlayerActions,
    messageLogSource: MessageLogSource,
    private val newsletterRepository: NewsletterRepository,
    private val adsManager: CookingAdsUseCase
) : BaseViewModel<FranchiseLandingState, FranchiseLandingAction>(FranchiseLandingState()) {

    /**
     * The mapper gets the same newsletterRepository, and the banner reads subscription state back
     * through it.
     */
    private val mapper = FranchiseLandingMapper(videoPlayerActions, messageLogSource, newsletterRepository)

    init {
        // Targeting is set once per instance, before any loadInitialData call requests the mid1
        // unit.
        adsManager.updateTargeting(sectionKv = "flp", subSectionKv = "dining/cooking/franchise")
    }

    /**
     * This when has no else branch, so it must list every FranchiseLandingAction subclass.
     */
    override suspend fun handleAction(action: FranchiseLandingAction) {
        when (action) {
            is FranchiseLandingAction.LoadFranchiseLanding -> loadInitialData(action.franchiseName, action.pageViewId, action.viewWidthInDp)
        }
    }
    /**
     * Only error is written and state keeps its value, so a screen in Loading stays in Loading. A
     * null message becomes the text "null".
     */
    override fun onError(e: Throwable) {
       stateFlow.update { oldState ->
            oldState.copy(error = ErrorInfo(DomainErrorCodes.UNKNOWN, e.message.toString()))
        }
    }

    /**
     * Sets Loading before the fetch, so any earlier Results or Error is replaced while the request
     * runs.
     */
    suspend fun loadInitialData(franchiseName: String, pageViewId: String, viewWidthInDp: Int) {
        stateFlow.update { oldState ->
            oldState.copy(state = LandingState.Loading)
        }
        val response = franchiseRepository.getFranchiseLanding(franchiseName)
        when (response.type) {
            ResultType.ERROR -> {
                // With null data nothing is written, so the state stays Loading and no error is
                // set.
                response.data?.let { result ->
                    stateFlow.update { oldState ->
                        oldState.copy(
                            state = LandingState.Results(
                                FranchiseLandingResult(
                                    result.branding?.let { branding ->
                                        FranchiseBranding(
                                            branding.title,
                                            branding.subtitle,
                                            branding.description,
                                            branding.logoUrl?.let { Uri.parse(it) }
                                        )
                                    },
                                    result.newsletter?.let { newsletter ->
                                        val franchiseTitle = result.branding?.title.orEmpty()
                                        // A blank newsletterId drops the banner entirely. A
                                        // missing branding or title leaves franchiseTitle empty,
                                        // but the banner still shows.
                                        if (newsletter.newsletterId.isNotBlank()) {
                                            val description = newsletter.description
                                            // The banner holds a flow mapped from the subscription
                                            // state, so the signup follows subscription changes
                                            // after the page is built.
                                            FranchiseNewsletterBanner(
                                                franchiseTitle,
                                                mapper.newsletterRepository.observeSubscription(newsletter.newsletterId)
                                                    .mapState { subscriptionState ->
                                                        FranchiseNewsletterSignup(description, newsletter, subscriptionState)
                                                    }
                                            )
                                        } else null
                                    },
                                    result.articles?.let {
                                        // An empty article list still yields a module. Only a null
                                        // articles section leaves it out.
                                        FranchiseArticlesModule(
                                            it.title,
                                            it.articles.map { article ->
                                                FranchiseArticleItem(
                                                    article.title,
                                                    article.url,
                                                    article.imageUrl
                                                )
                                            }
                                        )
                                    },
                                    result.primaryCollection?.let { mapper.fromCollection(it) },
                                    result.secondaryCollection?.let { mapper.fromCollection(it) },
                                    result.videoGrid?.let {
                                        VerticalVideoGrid(
                                            null,
                                            it.title,
                                            it.videos.map { gv ->
                                                GridVideo(
                                                    gv.recipeId,
                                                    gv.id,
                                                    gv.url,
                                                    gv.title,
                                                    null,
                                                    gv.summary.orEmpty(),
                                                    gv.thumbnailUrl,
                                                    gv.duration,
                                                    null,
                                                    0,
                                                    null,
                                                    null
                                                )
                                            }
                                        )
                                    },
                                    result.latestVideos?.let { latestVideos ->
                                        HorizontalLatestVideosModule(
                                            latestVideos.title,
                                            latestVideos.items.map { content ->
                                                when (content) {
                                                    is FranchiseHorizontalItem.VideoItem -> mapper.fromFranchiseItem(
                                                        content
                                                    )
                                                    is FranchiseHorizontalItem.PlaceholderItem -> LatestVideoItem.Placeholder(
                                                        (content.fallbackCollections).map { collection ->
                                                            FallbackCollection(
                                                                collection.id.toString(),
                                                                collection.title,
                                                                collection.description,
                                                                collection.recipeCount,
                                                                collection.imageUrl,
                                                                collection.url,
                                                                collection.sponsor,
                                                                collection.items.map { item ->
                                                                    mapper.fromFranchiseCollectionItem(item)
                                                                }
                                                            )
                                                        }
                                                    )
                                                }

                                            }
                                        )
                                    },
                                    result.videosIndex?.let { hvim ->
                                        val filteringVideo: Int? = result.latestVideos?.items?.filterIsInstance<FranchiseHorizontalItem.VideoItem>()?.firstOrNull()?.videoId
                                        // Keep only rows that hold some video other than the first latest video
                                        val itemsToFilter =  if(filteringVideo != null) hvim.rows.filter {horizontalVideos ->
                                            horizontalVideos.any { it.videoId != filteringVideo }
                                        } else hvim.rows
                                        // Filtering drops whole rows, never single items. Example:
                                        // if the first latest video is 7, row [7] is dropped but
                                        // row [7, 9] stays, with 7 still in it. With no rows left
                                        // the module is null, not empty.
                                        if(itemsToFilter.isNotEmpty()) {
                                            HorizontalVideosIndexModule(
                                                hvim.header,
                                                itemsToFilter.map {
                                                    it.map { fi ->
                                                        mapper.fromFranchiseItem(fi)
                                                    }
                                                }
                                            )
                                        } else null
                                    }
                                )
                            )
                        )
                    }
                    // Fetch ad at mid1 unit after results are shown
                    val franchiseTitle = result.branding?.title
                    // This collector outlives the call and keeps running until viewModelScope is
                    // cancelled. The ad is requested only after Results is in the state.
                    viewModelScope.launch {
                        val verticalAdVisibilityFlow = adsManager.observe(
                            pageViewId = pageViewId,
                            unit = "mid1",
                            franchiseTitle = franchiseTitle,
                            viewWidthInDp = viewWidthInDp.toInt()
                        )
                        // Each emission replaces only the ad inside the current Results. Emissions
                        // that arrive while the state is anything other than Results are dropped.
                        verticalAdVisibilityFlow.collect { ads ->
                            val current = stateFlow.value.state
                            if (current is LandingState.Results) {
                                stateFlow.update { oldState ->
                                    oldState.copy(
                                        state = LandingState.Results(
                                            current.data.copy(
                                                ad = ads
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Every type other than ERROR lands here and moves the state to Error. A null
                // error becomes the text "null".
                stateFlow.update { oldState ->
                    oldState.copy(
                        state = LandingState.Error,
                        error = ErrorInfo(DomainErrorCodes.UNKNOWN, response.error.toString())
                    )
                }
            }
        }
    }

    /**
     * The outcome is not written to state, and the source is always Home regardless of the screen.
     */
    fun subscribeToNewsletter(type: String) {
        viewModelScope.launch {
            newsletterRepository.subscribe(type, NewsletterRepository.Source.Home)
        }
    }
}
