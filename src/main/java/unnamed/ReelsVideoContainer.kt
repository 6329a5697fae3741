package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel

/**
 * The home screen's reels: one full-screen page per video of the reel state, swiped vertically
 * while the state allows it (canShowReel), starting at its initial page. The page shown is
 * reported back as the initial page, so the reels reopen where they were left.
 */
@Composable
fun ReelsVideoContainer(viewModel: ReelVideoViewModel, onAction: (ReelPlayerAction) -> Unit) {
    val state by viewModel.readOnlyState.collectAsState()
    val videos = state.videoPlayerStates
    val pagerState = rememberPagerState(initialPage = state.initialPage) { videos.size }
    LaunchedEffect(pagerState.currentPage) {
        if (videos.isNotEmpty()) onAction(ReelPlayerAction.SetInitialPage(pagerState.currentPage))
    }
    VerticalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize().background(Color.Black),
        userScrollEnabled = state.canShowReel,
    ) { page ->
        val video = videos[page]
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomStart) {
            Column {
                Text(video.title, color = Color.White)
                Text(video.recipeName, color = Color.White)
            }
        }
    }
}
