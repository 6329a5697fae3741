/*
 * Shows a franchise's landing page in Compose and turns its taps into navigation. The franchise
 * screen is read lazily from the fragment arguments, and both the page context and every load
 * request depend on it. Loading starts from onViewCreated and again from the retry callback.
 * Article, collection and recipe taps open new screens that name this one as their referring
 * source, while grid videos go to the host activity's reels view model and player.
 */
package com.peltador.cooking.navigation.fragments

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.extensions.exitFullScreenVideo
import com.peltador.cooking.extensions.showReelsPlayer
import com.peltador.cooking.features.franchise.viewmodel.FranchiseLandingAction
import com.peltador.cooking.features.franchise.viewmodel.FranchiseLandingState
import com.peltador.cooking.features.franchise.viewmodel.FranchiseLandingViewModel
import com.peltador.cooking.features.home.ui.theme.AndroidcookingTheme
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction
import com.peltador.cooking.navigation.CollectionScreen
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.FranchiseLandingScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.WebViewTabScreen
import com.peltador.cooking.navigation.home.HomeActivity
import unnamed.FranchiseVerticalVideoGridItemData
import unnamed.InjectableFragment
import unnamed.VideoPlayerState
import unnamed.VideoProgressState
import unnamed.navigateToScreen

/**
 * Hosts the franchise landing screen in Compose: asks the view model for the franchise each time
 * the view is created, opens the page's articles, collections and recipes, and plays the video
 * grid in the home screen's reels player.
 */
class FranchiseLandingFragment :
    InjectableFragment<FranchiseLandingState, FranchiseLandingAction, FranchiseLandingViewModel>(FranchiseLandingViewModel::class.java) {

    /**
     * Read once, on first use, from the arguments under the screen-action key. Android 13 and
     * later use the typed getParcelable, and older versions use the deprecated untyped one. If
     * nothing is stored there, the first access throws IllegalArgumentException, which happens at
     * the latest when onViewCreated loads the franchise.
     */
    val screen: FranchiseLandingScreen by lazy {
        val args = arguments
        val screen: CookingScreen? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args?.getParcelable("com.peltador.cooking.CookingScreenAction", FranchiseLandingScreen::class.java)
        } else {
            @Suppress("DEPRECATION")
            args?.getParcelable("com.peltador.cooking.CookingScreenAction")
        }
        // The cast is to a nullable type, so a missing argument reaches the elvis throw instead of
        // failing the cast.
        screen as FranchiseLandingScreen?
            ?: throw IllegalArgumentException("no FranchiseLandingScreen argument passed to FranchiseLandingFragment")
    }

    /** The page this screen shows in the event tracker; its id names the page's ad requests. */
    private val pageContext: PageContext by lazy { PageContext(PAGE_TYPE, screen.franchiseName) }

    /**
     * The callbacks close over screen and the activity, so these are read only when a tap happens.
     * Article URLs are parsed into a Uri, and collection ids are turned into strings before the
     * target screen is built.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The theme reads the window from the view's context, so the view takes the activity.
        return ComposeView(requireActivity()).also {
            it.setContent {
                AndroidcookingTheme {
                    // Recomposes the content each time the view model's state flow emits a new
                    // state.
                    val state by stateFlow.collectAsState()
                    FranchiseScreenContent(
                        state = state,
                        onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        onRetry = ::loadFranchise,
                        onOpenArticle = { url, title -> open(WebViewTabScreen(Uri.parse(url), title, screen.asReferringSource())) },
                        onOpenCollection = { id -> open(CollectionScreen(id.toString(), screen.asReferringSource())) },
                        onOpenRecipe = { id -> open(RecipeDetailScreen(id, referringSource = screen.asReferringSource())) },
                        onPlayVideo = ::playInReels,
                        onSignUp = viewModel::subscribeToNewsletter,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a view rebuilt after coming back from the back stack or
        // after a configuration change asks for the franchise again.
        loadFranchise()
    }

    /**
     * Sends the franchise name, the page context's id and the current screen width in dp. The
     * width is read at call time, so a retry after a rotation sends the new width.
     */
    private fun loadFranchise() {
        viewModel.submitAction(
            FranchiseLandingAction.LoadFranchiseLanding(
                screen.franchiseName,
                pageContext.pageId(),
                resources.configuration.screenWidthDp,
            )
        )
    }

    /**
     * requireActivity throws if the fragment is not attached when the tap arrives.
     */
    private fun open(target: CookingScreen) = navigateToScreen(requireActivity(), target)

    /**
     * The grid's videos go to the home screen's reels, which open on the tapped one. Full-screen
     * video is closed before the reels player is shown.
     */
    private fun playInReels(videos: List<FranchiseVerticalVideoGridItemData>, index: Int) {
        // Outside HomeActivity there is no reels player to use, so the tap does nothing.
        val homeActivity = activity as? HomeActivity ?: return
        // Builds one player state per video and keeps its list position as the playlist index.
        // Each state prefers the rendition URL over the plain one, uses an empty thumbnail when
        // there is none, and gets a fresh progress state. For three videos with the second one
        // tapped, the states get indexes 0, 1 and 2, and both playback and the first page start at
        // 1 with zero time and zero progress.
        homeActivity.reelVideoViewModel.submitAction(
            ReelPlayerAction.SetupReelVideos(
                videoPlayerStates = videos.mapIndexed { position, video ->
                    VideoPlayerState(
                        videoId = video.videoId.toString(),
                        recipeId = video.recipeId,
                        title = video.name,
                        videoThumbnailURl = video.imageUrl.orEmpty(),
                        videoUrl = video.renditionUrl ?: video.videoUrl,
                        videoUri = video.videoUri,
                        recipeUrl = video.recipeUrl,
                        isVertical = true,
                        videoPlayerType = VideoPlayerType.VIDEO_IN_GRID,
                        indexInPlaylist = position,
                    )
                },
                videoProgressStates = videos.map { VideoProgressState() },
                index = index,
                currentTimeInMilis = 0L,
                progress = 0f,
                initialPage = index,
            )
        )
        // The exit call is made only while the full-screen view is visible.
        if (homeActivity.binding.fullScreenVideoView.isVisible) {
            homeActivity.exitFullScreenVideo()
        }
        homeActivity.showReelsPlayer()
    }

    private companion object {
        /** The event tracker's page type for a franchise. */
        const val PAGE_TYPE = "franchise"
    }
}
