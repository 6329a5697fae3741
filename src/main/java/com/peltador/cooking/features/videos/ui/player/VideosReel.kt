/*
 * Shows a vertical pager of videos whose page count follows the size of the videos list in an
 * EventFlow of VideosStates; PageCountCollector reduces each state to that size, and the result is
 * observed as Compose state. Each page renders a VideoInReelPlayer given the same flow and
 * callbacks. A page counts as current only while it is the pager's current page and the reel
 * container is visible.
 */
package com.peltador.cooking.features.videos.ui.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.rememberPagerState
import unnamed.AudioFocusHelper
import unnamed.EventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ThemeDefaults
import unnamed.VideosReelAction
import unnamed.VideosStates

@Composable
fun VideosReel(
    modifier: Modifier = Modifier,
    videosStates: EventFlow<VideosStates>,
    submitAction: (action: VideosReelAction) -> Unit,
    initialPage: Int,
    videoVolume: Float,
    audioFocusHelper: AudioFocusHelper,
    isReelContainerVisible: Boolean,
    hasAudioFocus: Boolean,
    onCloseVideo: () -> Unit,
    onRecipeClicked: (Long) -> Unit,
    onVideoPlayedWithSound: () -> Unit
) {
    // Remembered across recompositions and starting at initialPage; its currentPage picks the one
    // page treated as current.
    val state = rememberPagerState(initialPage)

    // collectAsState starts at 0, so the pager has no pages until the first count arrives from the
    // flow.
    val pageCountState = object : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            videosStates.collect(
                PageCountCollector(
                    collector
                )
            )
        }
    }.collectAsState(0)

    // The page count is read from the observed state, so every emitted size triggers a
    // recomposition with the new count.
    VerticalPager(
        count = pageCountState.value,
        modifier = modifier.background(color = ThemeDefaults.colors.reelBG),
        state = state
    ) { page ->
        VideoInReelPlayer(
            modifier = Modifier
                .fillMaxHeight()
                .background(ThemeDefaults.colors.reelPageBG),
            pageNumber = page,
            isCurrentVideo = state.currentPage == page && isReelContainerVisible,
            hasAudioFocus = hasAudioFocus,
            videosStateFlow = videosStates,
            submitAction = submitAction,
            videoVolume = videoVolume,
            audioFocusHelper = audioFocusHelper,
            onCloseVideo = onCloseVideo,
            onRecipeClicked = onRecipeClicked,
            onVideoPlayedWithSound = onVideoPlayedWithSound
        )
    }
}
