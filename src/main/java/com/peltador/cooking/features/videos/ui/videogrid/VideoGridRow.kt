package com.peltador.cooking.features.videos.ui.videogrid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.media3.exoplayer.ExoPlayer

import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerAction
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerEffect

import unnamed.EventFlow
import unnamed.TimeCalculatorHelper
import unnamed.VideoPlayerState

/**
 * A horizontal row of video thumbnails used in the video grid.
 *
 * @param modifier Modifier for the row layout.
 * @param exoPlayer[ExoPlayer] A shared player.
 * @param reelsShown when true, the row is never reported as visible
 * @param isAutoplayOn a flag to keep track of the autoplay user setting
 * @param screenHeight overall visible area height
 * @param timeCalculatorHelper helper to calculate the time
 * @param listIndex the index of the list we're in, so we can use it in [GridOfVideosCardComponent] to play the first
 * video in the first list
 * @param videoInGridStateFlow [EventFlow] passed on to every card in the row.
 * @param videoPlayerStates The [VideoPlayerState] to be displayed in the row.
 * @param submitVideoPlayerAction if not null, the row reports its visibility through it and the first video in the
 * first list receives it.
 * @param videoPlayerEffect the [VideoPlayerEffect] given to the first video in the first list
 * @param onVideoTapped Callback invoked when a video thumbnail is tapped.
 * @param onRecipeNameTapped Callback invoked when a recipe name is tapped.
 */
@Composable
fun VideoGridRow(
    modifier: Modifier = Modifier,
    exoPlayer: ExoPlayer,
    reelsShown: Boolean,
    isAutoplayOn: Boolean,
    screenHeight: Dp,
    timeCalculatorHelper: TimeCalculatorHelper,
    listIndex: Int,
    videoInGridStateFlow: EventFlow<VideoPlayerState>,
    videoPlayerStates: List<VideoPlayerState>,
    submitVideoPlayerAction: ((VideoPlayerAction) -> Unit)? = null,
    videoPlayerEffect: VideoPlayerEffect? = null,
    onVideoTapped: (Int) -> Unit,
    onRecipeNameTapped: (Long) -> Unit,
) {
    // Density is read during composition, and the handler below converts screenHeight to pixels
    // with it.
    val density = LocalDensity.current
    // With no action callback, the row adds no positioning listener and never reports visibility.
    val onPositioned = submitVideoPlayerAction?.let {
        // Keyed on every captured value, so the handler is rebuilt when one changes and reused
        // otherwise.
        val handler: (LayoutCoordinates) -> Unit = remember(density, screenHeight, reelsShown, it) {
            { coordinates: LayoutCoordinates ->
                val rowHeight: Float = coordinates.size.height.toFloat()
                val screenHeightInPixel = with(density) { screenHeight.toPx() }
                val yPos: Float = coordinates.positionInRoot().y
                // A row counts as visible while any part of it lies within [0, screenHeight) of
                // the root. With rowHeight 300 px and a 1600 px screen, yPos -250 counts (50 px
                // showing), but -300 and 1600 do not.
                val isVisible: Boolean = yPos > (-1 * rowHeight) &&
                    yPos < screenHeightInPixel &&
                    !reelsShown
                // This runs on each positioning pass, so the same value may be sent repeatedly.
                it(VideoPlayerAction.VisibilityChanged(isVisible))
            }
        }
        Modifier.onGloballyPositioned(handler)
    } ?: Modifier
    Row(
        modifier = modifier.then(onPositioned),
        horizontalArrangement = Arrangement.spacedBy(spacing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the first card of list 0 gets shouldPlay, the effect and the action callback. Every
        // other card gets false and nulls.
        videoPlayerStates.forEachIndexed { index, videoPlayerState ->
            val needToGrab = listIndex == 0 && index == 0
            // Equal weights share the row width evenly between cards after spacing.
            GridOfVideosCardComponent(
                modifier = Modifier.weight(1f),
                timeCalculatorHelper = timeCalculatorHelper,
                videoInGridStateFlow = videoInGridStateFlow,
                videoPlayerState = videoPlayerState,
                videoPlayerEffect = if (needToGrab.not()) null else videoPlayerEffect,
                exoPlayer = exoPlayer,
                shouldPlay = needToGrab,
                isAutoplayOn = isAutoplayOn,
                videoName = videoPlayerState.videoName,
                onVideoTapped = onVideoTapped,
                onRecipeNameTapped = onRecipeNameTapped,
                submitVideoPlayerAction = if (needToGrab) submitVideoPlayerAction else null,
            )
        }
    }
}
