/*
 * Lays out a title above a two-row grid of four video tiles, each row a VideoGridRow. The top-left
 * tile comes from the single-video EventFlow and the rest from the list in the VideosStates
 * EventFlow, each read once into remembered state. Both rows share one ExoPlayer and GridRowState
 * and are told apart by rowIndex; only the first row is given videoPlayerEffect and submitAction.
 */
package com.peltador.cooking.features.videos.ui.videogrid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.media3.exoplayer.ExoPlayer
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerAction
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerEffect
import unnamed.Alignment
import unnamed.AppTheme
import unnamed.EventFlow
import unnamed.Fonts
import unnamed.GridRowState
import androidx.compose.ui.text.TextStyle
import unnamed.VideoPlayerState
import unnamed.VideosStates
import unnamed.extendedColors
import unnamed.fontFamilyOf

@Composable
fun GridOfVideosComponent(
    modifier: Modifier = Modifier,
    title: String,
    reelsShown: Boolean,
    isAutoplayOn: Boolean,
    videoInGridStateFlow: EventFlow<VideoPlayerState?>,
    screenHeight: Float,
    videosInGridStateFlow: EventFlow<VideosStates>,
    submitVideoPlayerAction: ((action: VideoPlayerAction) -> Unit)?,
    videoPlayerEffect: VideoPlayerEffect?,
    videosInGrid: Int = 4,
    exoPlayer: ExoPlayer,
    onVideoTapped: (startIndex: Int) -> Unit,
    onRecipeNameTapped: (recipeId: Long) -> Unit
) {
    // Snapshots the flow's current value on first composition only; nothing here writes to this
    // state, so later emissions are not reflected.
    val firstVideo = remember {
        mutableStateOf(videoInGridStateFlow.value)
    }

    // Same one-time snapshot for the list of videos; an empty or short list leaves just the title
    // and spacer on screen.
    val videosList = remember {
        mutableStateOf(videosInGridStateFlow.value.videos())
    }

    // Keeps at most videosInGrid entries once the list exceeds four, e.g. six videos with the
    // default of 4 keep the first four. The rows below read indexes 1 to 3, so the list must hold
    // at least four videos for the rows to be shown.
    val trimmedVideoList = if (videosList.value.size > 4) {
        // take returns at most videosInGrid items, so a smaller count also hides the rows: with
        // videosInGrid = 3 and six videos, three remain and the size check below fails.
        videosList.value.take(videosInGrid)
    } else {
        videosList.value
    }

    // Built anew on each recomposition rather than remembered; both rows receive this same
    // instance.
    val gridRowState = GridRowState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val titleStyle = TextStyle(
            fontSize = textSizes.titleFontSize,
            lineHeight = textSizes.titleLineHeight,
            fontFamily = fontFamilyOf(Font(Fonts.title)),
            fontWeight = FontWeight.Normal,
            color = AppTheme.extendedColors.textPrimary,
            letterSpacing = textSizes.titleLetterSpacing
        )

        Text(text = title, style = titleStyle)

        // Uses the small spacing step from the shared dimens to separate the title from the grid.
        Spacer(modifier = Modifier.height(height = spacing.s))

        // Index 0 of the list is never read; the first tile is firstVideo, typed VideoPlayerState?
        // and so possibly null.
        if (trimmedVideoList.size >= 4) {
        // The first row pairs the current video with the third one; the second row holds the second and fourth.
        VideoGridRow(
            modifier = Modifier.fillMaxWidth(),
            exoPlayer = exoPlayer,
            reelsShown = reelsShown,
            isAutoplayOn = isAutoplayOn,
            screenHeight = screenHeight,
            gridRowState = gridRowState,
            rowIndex = 0,
            videos = listOf(firstVideo.value, trimmedVideoList[2]),
            videoInGridStateFlow = videoInGridStateFlow,
            videoPlayerEffect = videoPlayerEffect,
            submitAction = submitVideoPlayerAction,
            onVideoTapped = onVideoTapped,
            onRecipeNameTapped = onRecipeNameTapped
        )

        Spacer(modifier = Modifier.height(height = spacing.s))

        // No videoPlayerEffect or submitAction are passed here, so this row uses VideoGridRow's
        // default values for them.
        VideoGridRow(
            modifier = Modifier.fillMaxWidth(),
            exoPlayer = exoPlayer,
            reelsShown = reelsShown,
            isAutoplayOn = isAutoplayOn,
            screenHeight = screenHeight,
            gridRowState = gridRowState,
            rowIndex = 1,
            videos = listOf(trimmedVideoList[1], trimmedVideoList[3]),
            videoInGridStateFlow = videoInGridStateFlow,
            onVideoTapped = onVideoTapped,
            onRecipeNameTapped = onRecipeNameTapped
        )
        }
    }
}
