/*
 * Builds a vertical pager with one page per video and keeps a single ExoPlayer for the whole reel,
 * released when the reel leaves the composition. Each time the page changes, the index goes to the
 * host and to the reel's view model. The page on screen then decides what the shared player loads
 * and whether it plays. Only the current page hosts a PlayerView; every page draws its title,
 * byline and recipe button over a black background.
 */
package com.peltador.cooking.features.inspiration.component

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.peltador.cooking.R
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.features.inspiration.repository.Video
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel
import unnamed.AudioFocusHelper
import unnamed.InspirationTabScreenCallbacks
import unnamed.PersonalizedVideosState
import unnamed.RecipeActionHandler
import unnamed.VideoInReelPlayerCallbacks

/**
 * The inspiration tab's reel: one full-screen page per video, swiped vertically, opening on the
 * tab's saved position. A page exists only where both the loaded videos and the reel's player
 * states have an entry. The page on screen plays its video in the reel's one player (from the start,
 * when autoplay allows), is reported through [onVideoIndexSelected], and its recipe link opens the
 * recipe through the player callbacks.
 */
@Composable
fun InspirationVideosReel(
    modifier: Modifier,
    reelViewModel: ReelVideoViewModel,
    onReelAction: (ReelPlayerAction) -> Unit,
    tabState: PersonalizedVideosState,
    playerCallbacks: VideoInReelPlayerCallbacks,
    videos: List<Video>,
    inspirationTabScreenCallbacks: InspirationTabScreenCallbacks,
    audioFocusHelper: AudioFocusHelper,
    autoplayEnabled: Boolean,
    playVideos: Boolean,
    isSavedVideosVisible: Boolean,
    showLoading: Boolean,
    onRecipeAction: RecipeActionHandler?,
    onPagerStateReady: (PagerState?) -> Unit,
    onVideoTimelineChange: (Any?, Any?, Any?) -> Unit,
    onShowFolders: () -> Unit,
    onShowFoldersBottomSheet: (Long, Uri) -> Unit,
    onIngredientsButtonTapped: (String, String, Long, Boolean) -> Unit,
    onVideoIndexSelected: (Int) -> Unit,
    onGoToSavedRecipesScreen: (String, String, ReferringSource) -> Unit,
    onGoToRecipeBox: () -> Unit,
    onSnackbarShown: () -> Unit,
) {
    // Lifecycle-aware collection, so the reel state stops updating while the lifecycle is below
    // started.
    val reelState by reelViewModel.readOnlyState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Remembered, so recompositions share one player; it is built once per entry into the
    // composition.
    val exoPlayer = remember { ExoPlayer.Builder(context).build() }
    // Releases the player when the reel leaves the composition, including after the early return
    // below.
    DisposableEffect(exoPlayer) { onDispose { exoPlayer.release() } }
    // A page needs both a video and a player state. For example, 5 videos and 3 states give 3
    // pages.
    val pageCount = minOf(videos.size, reelState.videoPlayerStates.size)
    // With nothing to page, no pager is built and nothing is drawn.
    if (pageCount == 0) return
    // The saved index is clamped into range. For example, 7 with 5 pages opens on page 4, and -1
    // opens on page 0.
    val pagerState = rememberPagerState(initialPage = tabState.currentIndex.coerceIn(0, pageCount - 1)) { pageCount }
    // Keyed on the pager state, so it runs once per pager. It passes the pager up, then emits the
    // current page at once and again on every change.
    LaunchedEffect(pagerState) {
        onPagerStateReady(pagerState)
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onVideoIndexSelected(page)
            onReelAction(ReelPlayerAction.SetInitialPage(page))
        }
    }
    // Read while composing, so it follows the page on screen; getOrNull yields null if the states
    // list has shrunk.
    val current = reelState.videoPlayerStates.getOrNull(pagerState.currentPage)
    // The media item is swapped only when the URL changes, so recompositions on the same video do
    // not restart playback.
    LaunchedEffect(current?.videoUrl) {
        if (current != null) {
            exoPlayer.setMediaItem(MediaItem.fromUri(current.videoUrl))
            exoPlayer.prepare()
            // Play starts only when all three flags allow it; otherwise the video is prepared and
            // waits.
            exoPlayer.playWhenReady = autoplayEnabled && playVideos && current.autoplay
        }
    }
    // Applies changes to the autoplay or play flags without reloading the video.
    LaunchedEffect(autoplayEnabled, playVideos) {
        if (current != null) {
            exoPlayer.playWhenReady = autoplayEnabled && playVideos && current.autoplay
        }
    }
    Box(Modifier.testTag("Inspiration.VideosReel")) {
        // The black background shows on pages with no player view.
        VerticalPager(state = pagerState, modifier = modifier.background(Color.Black)) { page ->
            val player = reelState.videoPlayerStates[page]
            // Indexing both lists is in range because the page count is at most either size.
            val video = videos[page]
            // One container over the page's player and its card, so the card stands over the video.
            Box(Modifier.fillMaxSize()) {
                // Only the current page attaches the shared player, so one player is bound to a
                // single view at a time.
                if (page == pagerState.currentPage) {
                    AndroidView(
                        factory = { PlayerView(it).apply { useController = false; this.player = exoPlayer } },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomStart) {
                    Column {
                        Text(player.title, color = Color.White)
                        player.byLine?.let { Text(it, color = Color.White) }
                        // Opens the recipe with this page's video's id and URI.
                        TextButton(onClick = { playerCallbacks.onRecipeClicked(video.recipeId, video.uri) }) {
                            Text(stringResource(R.string.inspiration_view_recipe), color = Color.White)
                        }
                    }
                }
            }
        }
    }
}
