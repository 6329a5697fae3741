/*
 * Shows a paged reel of personalized videos and picks one view for the current state: offline,
 * error, loading, empty or the reel itself. It decides this from the personalized view model's
 * state and the paging refresh state. Loaded items are mapped into VideoItem and VideoDuration
 * lists and sent to the reel view model as actions, and the reel renders them from there. The
 * pager is reset and set up again whenever the deep-link id changes, and coming back online
 * retries a failed refresh. The three private helpers at the end back the retry buttons of the
 * error views.
 */
package com.peltador.cooking.features.inspiration.component

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.features.inspiration.viewmodel.PersonalizedVideosViewModel
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel
import unnamed.AudioFocusHelper
import unnamed.ErrorView
import unnamed.InspirationTabScreenCallbacks
import unnamed.LoadingView
import unnamed.OfflineView
import unnamed.RecipeActionHandler
import unnamed.RecipeReference
import unnamed.TimeCalculatorHelper
import unnamed.VideoDuration
import unnamed.VideoInReelPlayerCallbacks
import unnamed.VideoItem

/**
 * Both view models default to viewModel(), so unless the caller passes them in, they come from the
 * nearest ViewModelStoreOwner. The reel view model gets actions from this function directly and
 * also through the callbacks passed to the reel.
 */
@Composable
fun InspirationTabScreen(
    modifier: Modifier = Modifier,
    audioFocusHelper: AudioFocusHelper,
    isSavedVideosVisible: Boolean,
    needsToReFetch: Boolean,
    deeplinkVideoId: String?,
    unlockedArticleCode: String?,
    showLoading: Boolean,
    timeCalculatorHelper: TimeCalculatorHelper,
    onPagerStateReady: (PagerState?) -> Unit,
    onRecipeClicked: (Long, String) -> Unit,
    onRecipeAction: RecipeActionHandler?,
    onShowFoldersBottomSheet: (Long, Uri) -> Unit,
    onIngredientsButtonTapped: (String, String, Long, Boolean) -> Unit,
    inspirationTabScreenCallbacks: InspirationTabScreenCallbacks,
    onGoToSavedRecipesScreen: (id: String, title: String, source: ReferringSource) -> Unit,
    onGoToRecipeBox: () -> Unit,
    onSnackbarShown: () -> Unit,
    onVideosFetched: () -> Unit,
    personalizedVideosViewModel: PersonalizedVideosViewModel  = viewModel(),
    videosReelViewModel: ReelVideoViewModel = viewModel()
) {
    // Read here, at composition, because the volume effect further down needs a Context to reach
    // the audio service.
    val context = LocalContext.current
    // Only the reel's folders-sheet callback sets this to true, and nothing here sets it back.
    // Once the sheet has opened, it alone satisfies the item-count part of the loading condition.
    val showFoldersBottomSheetState = remember { mutableStateOf(false) }

    // Collection is lifecycle-aware, so updates pause while the lifecycle is below STARTED.
    val personalizedVideosState by personalizedVideosViewModel.readOnlyState.collectAsStateWithLifecycle()
    val pagingItems = personalizedVideosViewModel.pagingDataFlow.collectAsLazyPagingItems()

    // This is not remembered, so every recomposition builds a new instance. It bundles both view
    // models' submitAction references with the recipe-click handler and the tab callbacks.
    val videoInReelPlayerCallbacks = VideoInReelPlayerCallbacks(
        videosReelViewModel::submitAction,
        personalizedVideosViewModel::submitAction,
        onRecipeClicked,
        inspirationTabScreenCallbacks
    )

    // Runs on first composition and again on each change of deeplinkVideoId. The state is reset
    // first, then the pager is set up with the new id and the caller's needsToReFetch flag.
    LaunchedEffect(key1 = deeplinkVideoId) {
        personalizedVideosViewModel.resetState()
        personalizedVideosViewModel.initializePager(deeplinkVideoId, needsToReFetch)
    }

    val isOnline = personalizedVideosState.isConnected
    // Keyed on connectivity, so this reruns only when it flips; retry() is called only on coming back
    // online with the refresh in Error.
    LaunchedEffect(key1 = isOnline) {
        if (personalizedVideosState.isConnected && pagingItems.loadState.refresh is LoadState.Error) {
            pagingItems.retry()
        }
    }

    // Recomputed only when a new snapshot list arrives. items holds only the loaded, non-null
    // entries.
    val loadedVideos = remember(pagingItems.itemSnapshotList) { pagingItems.itemSnapshotList.items }

    // True unless videos were requested, the refresh is not Loading, and there are items, the folders
    // sheet has been opened, or the refresh is NotLoading. For example, requested + NotLoading + 0 items
    // + sheet never opened gives false.
    val showRecipeBoxLoadingProgress = !(personalizedVideosViewModel.pagerInitialized && (pagingItems.loadState.refresh !is LoadState.Loading && (pagingItems.itemCount != 0 || showFoldersBottomSheetState.value || pagingItems.loadState.refresh is LoadState.NotLoading)))
    // The empty state needs three things: the pager is initialized, the refresh has finished as
    // NotLoading, and there are no items. For example, initialized + NotLoading + 0 items gives
    // true, while the same with Loading gives false.
    val showRecipeBoxEmpty = pagingItems.itemCount == 0 && (pagingItems.loadState.refresh is LoadState.NotLoading) && personalizedVideosViewModel.pagerInitialized

    Box(modifier = Modifier.testTag("Inspiration.Screen")) {
        when {
            // Offline wins only while the loading flag is true. If the connection drops after the
            // reel already has items, the reel stays on screen.
            personalizedVideosState.isConnected.not() && showRecipeBoxLoadingProgress -> {
                OfflineView(Modifier.fillMaxSize())
            }

            // A view-model error retries by setting the pager up again. It keeps the deep-link id
            // and passes false for needsToReFetch.
            personalizedVideosState.hasError -> {
                ErrorView(Modifier.fillMaxSize()) {
                    refetchVideos(personalizedVideosViewModel, deeplinkVideoId)
                }
            }

            // A failed paging refresh retries only the failed load rather than starting over.
            pagingItems.loadState.refresh is LoadState.Error -> {
                ErrorView(Modifier.fillMaxSize()) {
                    retryPagingItems(pagingItems)
                }
            }

            // Checked before the empty case, so the empty view is reached only once the refresh
            // is no longer Loading.
            showRecipeBoxLoadingProgress -> {
                LoadingView(Modifier.fillMaxSize())
            }

            // The empty state reuses ErrorView, but its action is refresh(), which reloads the
            // list from the start.
            showRecipeBoxEmpty -> {
                ErrorView(Modifier.fillMaxSize()) {
                    refreshPagingItems(pagingItems)
                }
            }

            else -> {
                // Keyed on the loaded list, so the reel state is resent each time the list
                // changes, such as when a new page is appended. onVideosFetched fires again on
                // each such change. An empty list sends nothing.
                LaunchedEffect(loadedVideos) {
                    if (loadedVideos.isNotEmpty()) {
                        onVideosFetched()

                        // Each item's index is its position in loadedVideos, so it matches the
                        // indexes used by the reel.
                        val videoItems = loadedVideos.mapIndexed { index, video ->
                            VideoItem(
                                uri = video.uri,
                                recipeId = video.recipeId,
                                id = video.id.toString(),
                                videoUrl = video.videoUrl,
                                byline = video.byline,
                                caption = video.caption,
                                trackingParams = video.trackingParams,
                                // With a deep link, the first video carries the unlocked article code.
                                articleCode = if (index == 0 && deeplinkVideoId != null) unlockedArticleCode else video.articleCode,
                                analyticsId = video.id.toString(),
                                thumbnailUrl = video.thumbnailUrl,
                                title = video.title,
                                autoPlay = true,
                                volume = personalizedVideosState.volume,
                                playerType = VideoPlayerType.VIDEO_IN_REEL,
                                index = index,
                                width = video.width,
                                height = video.height,
                                description = video.description,
                                recipes = video.recipes?.map { RecipeReference(it.id) }
                            )
                        }
                        // Built in the same order as videoItems, so the entry at position i holds
                        // the duration of video i.
                        val videoDurations = loadedVideos.map { video ->
                            val duration = video.duration
                            VideoDuration(
                                formattedDuration = timeCalculatorHelper.formatDuration(duration),
                                duration = duration
                            )
                        }

                        // The video list is sent before the progress states, and each list goes as
                        // a new ArrayList.
                        videosReelViewModel.submitAction(
                            ReelPlayerAction.UpdateVideoState(ArrayList(videoItems))
                        )
                        videosReelViewModel.submitAction(
                            ReelPlayerAction.UpdateVideoProgressStates(ArrayList(videoDurations))
                        )
                    }
                }

                // Runs once each time this branch enters composition. Leaving for another state
                // and coming back runs it again.
                LaunchedEffect(key1 = Unit) {
                    val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    // The stream volume is scaled to 0–1, for example 6 of a max of 15 gives 0.4.
                    // Converting the max to Float avoids integer division, which would give 0 for
                    // anything below max.
                    val audioCurrentVolume: Float = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
                    videosReelViewModel.submitAction(ReelPlayerAction.SetSystemVolume(audioCurrentVolume))
                }

                // The caller's modifier goes on this inner Box, not on the outer tagged Box.
                Box(modifier = modifier) {
                    // Arguments are passed by position. The two true flags and the no-op
                    // three-argument lambda are fixed for this tab. The index lambda reports the
                    // selected video back to the personalized view model.
                    InspirationVideosReel(
                        Modifier.fillMaxSize(),
                        videosReelViewModel,
                        videosReelViewModel::submitAction,
                        personalizedVideosState,
                        videoInReelPlayerCallbacks,
                        loadedVideos,
                        inspirationTabScreenCallbacks,
                        audioFocusHelper,
                        true,
                        true,
                        isSavedVideosVisible,
                        showLoading,
                        onRecipeAction,
                        onPagerStateReady,
                        { _, _, _ -> },
                        { showFoldersBottomSheetState.value = true },
                        onShowFoldersBottomSheet,
                        onIngredientsButtonTapped,
                        { index -> personalizedVideosViewModel.onVideoIndexSelected(index) },
                        onGoToSavedRecipesScreen,
                        onGoToRecipeBox,
                        onSnackbarShown
                    )
                }
            }
        }
    }
}

/**
 * Only the deep-link id carries over; needsToReFetch is always false on this path.
 */
private fun refetchVideos(viewModel: PersonalizedVideosViewModel, deeplinkVideoId: String?) {
    viewModel.initializePager(deeplinkVideoId, false)
}

/**
 * retry() tries again only the loads that failed and keeps the items already loaded.
 */
private fun retryPagingItems(videoItems: LazyPagingItems<*>) {
    videoItems.retry()
}

/**
 * refresh() invalidates the paging source and reloads from the first page.
 */
private fun refreshPagingItems(videoItems: LazyPagingItems<*>) {
    videoItems.refresh()
}
