package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.peltador.cooking.features.videos.ui.controls.reels.VideosInReelTopBar
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel

/**
 * The home screen's reels: one full-screen page per video of the reel state, swiped vertically
 * while the state allows it (canShowReel), starting at its initial page. The page shown is
 * reported back as the initial page, so the reels reopen where they were left. The page on screen
 * plays its video in the reels' one player while the reels are shown; the first commit's top bar
 * (VideosInReelTopBar) closes the reels, mutes them and turns a video's captions on or off.
 */
@Composable
fun ReelsVideoContainer(viewModel: ReelVideoViewModel, onAction: (ReelPlayerAction) -> Unit, onClose: () -> Unit) {
    val state by viewModel.readOnlyState.collectAsState()
    val videos = state.videoPlayerStates
    val pagerState = rememberPagerState(initialPage = state.initialPage) { videos.size }
    // The pager outlives the videos it shows: new videos open on the page the state names.
    LaunchedEffect(videos) {
        if (videos.isNotEmpty()) pagerState.scrollToPage(state.initialPage)
    }
    LaunchedEffect(pagerState.currentPage) {
        if (videos.isNotEmpty()) onAction(ReelPlayerAction.SetInitialPage(pagerState.currentPage))
    }
    // One player for the reels: the page on screen plays its video while the reels are shown.
    val context = LocalContext.current
    val exoPlayer = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(exoPlayer) { onDispose { exoPlayer.release() } }
    LaunchedEffect(state.muted) { exoPlayer.volume = if (state.muted) 0f else 1f }
    val current = videos.getOrNull(pagerState.currentPage)
    LaunchedEffect(current?.videoUrl, state.isReelsContainerVisible) {
        if (current != null && state.isReelsContainerVisible) {
            exoPlayer.setMediaItem(MediaItem.fromUri(current.videoUrl))
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        } else {
            exoPlayer.pause()
        }
    }
    Box(Modifier.fillMaxSize()) {
        VerticalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().background(Color.Black),
            userScrollEnabled = state.canShowReel,
        ) { page ->
            val video = videos[page]
            if (page == pagerState.currentPage) {
                AndroidView(
                    factory = { PlayerView(it).apply { this.player = exoPlayer; useController = false } },
                    modifier = Modifier.fillMaxSize(),
                )
            }
            Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomStart) {
                Column {
                    Text(video.title, color = Color.White)
                    Text(video.recipeName, color = Color.White)
                }
            }
        }
        VideosInReelTopBar(
            modifier = Modifier.fillMaxWidth().align(Alignment.TopStart),
            hasCloseButton = true,
            hasClosedCaptions = current?.videoHasClosedCaptions == true,
            isMuted = state.muted,
            isClosedCaptionsOn = current?.isClosedCaptionsOn == true,
            onCloseVideo = onClose,
            onClosedCaptions = {
                onAction(ReelPlayerAction.UpdateClosedCaptionsOn(pagerState.currentPage, current?.isClosedCaptionsOn != true))
            },
            onMute = { onAction(ReelPlayerAction.UpdateMutedUnmuted(pagerState.currentPage, !state.muted)) },
        )
    }
}
