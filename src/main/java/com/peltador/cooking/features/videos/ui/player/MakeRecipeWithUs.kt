/*
 * Draws a clickable card row that holds a video player followed by a one-line "make recipe with
 * us" title. Every global layout pass reports the row's coordinates to the caller, which can size
 * the inline video from them. A click forwards the video id, the current playback position and the
 * source to the callbacks. If the player is the preparation miniature and the inline video is not
 * already open, the click also asks the view model to open the inline preparation video.
 */
package com.peltador.cooking.features.videos.ui.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEffect
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import unnamed.AudioFocusHelper
import unnamed.FeaturedVideoState
import unnamed.MakeRecipeWithUsState
import unnamed.R
import unnamed.VideoPlayerCallbacks
import unnamed.appColors
import unnamed.appDimensions
import unnamed.appTypography

@Composable
internal fun MakeRecipeWithUs(
    modifier: Modifier = Modifier,
    exoPlayer: ExoPlayer,
    videoPlayerState: FeaturedVideoState,
    videoPlayerEffect: PlayerEffect,
    makeRecipeWithUsState: MakeRecipeWithUsState,
    audioFocusHelper: AudioFocusHelper,
    videoPlayerViewModel: VideoPlayerViewModel,
    videoPlayerCallbacks: VideoPlayerCallbacks,
    playerHeight: Float,
    playerWidth: Float,
    isVisible: Boolean,
    onCalculateInlineVideoSizes: (LayoutCoordinates) -> Unit
) {

    // The caller's modifier comes first, and the background, position reporting and click handling
    // are chained after it.
    Row(
        modifier = modifier.then(
            Modifier
                .background(
                    MaterialTheme.appColors.surfaceSecondary,
                    RoundedCornerShape(appDimensions().cardCornerRadius)
                )
                .onGloballyPositioned {
                    // onGloballyPositioned fires again whenever the layout moves or resizes, so
                    // the callback can run many times.
                    notifyCoordinates(onCalculateInlineVideoSizes, it)
                }
                .clickable {
                    onMakeRecipeClicked(
                        videoPlayerCallbacks = videoPlayerCallbacks,
                        videoPlayerState = videoPlayerState,
                        videoPlayerViewModel = videoPlayerViewModel,
                        makeRecipeWithUsState = makeRecipeWithUsState
                    )
                }
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The miniature only rounds its leading corners
        val playerShape = if (videoPlayerState.playerType() == VideoPlayerType.PREPARATION_VIDEO_MINIATURE) {
            RoundedCornerShape(
                topStart = appDimensions().playerCornerRadius,
                bottomStart = appDimensions().playerCornerRadius
            )
        } else {
            // Every other player type rounds all four corners.
            RoundedCornerShape(appDimensions().playerCornerRadius)
        }

        // The Float sizes are used directly as dp, and clipping comes after sizing, so the shape
        // matches the player bounds. Player actions go to the same view model that handles the
        // click.
        VideoPlayer(
            modifier = Modifier
                .size(playerWidth.dp, playerHeight.dp)
                .clip(playerShape),
            videoPlayerState = videoPlayerState,
            videoPlayerViewModel = videoPlayerViewModel,
            exoPlayer = exoPlayer,
            isVisible = isVisible,
            audioFocusHelper = audioFocusHelper,
            videoPlayerCallbacks = videoPlayerCallbacks,
            videoPlayerEffect = videoPlayerEffect,
            onSubmitAction = videoPlayerViewModel::submitAction,
        )

        // weight(1f) gives the text the width left over beside the player, and long text is cut to
        // one ellipsized line.
        Text(
            text = stringResource(R.string.make_recipe_with_us),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = MaterialTheme.appColors.textPrimary,
                fontSize = appTypography().titleFontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.heading)),
                letterSpacing = appTypography().titleLetterSpacing,
                lineHeight = appTypography().titleLineHeight
            ),
        )
    }
}

private fun notifyCoordinates(
    onCalculateInlineVideoSizes: (LayoutCoordinates) -> Unit,
    it: LayoutCoordinates
) {
    onCalculateInlineVideoSizes(it)
}

private fun onMakeRecipeClicked(
    videoPlayerCallbacks: VideoPlayerCallbacks,
    videoPlayerState: FeaturedVideoState,
    videoPlayerViewModel: VideoPlayerViewModel,
    makeRecipeWithUsState: MakeRecipeWithUsState
) {
    // A non-numeric id becomes -1, so "42" gives 42 and "abc" gives -1. The position is read from
    // the view model's state at the moment of the click.
    videoPlayerCallbacks.onMakeRecipeWithUsClicked(
        videoPlayerState.videoId().toLongOrNull() ?: -1L,
        videoPlayerViewModel.uiState().value.currentPosition(),
        videoPlayerState.source()
    )

    // Once the inline video is open, or for any other player type, further clicks only notify the
    // callback and submit no action.
    if (!makeRecipeWithUsState.isInlineVideoOpen() && videoPlayerState.playerType() == VideoPlayerType.PREPARATION_VIDEO_MINIATURE) {
        videoPlayerViewModel.submitAction(
            PlayerAction.OpenInlinePreparation(
                VideoPlayerType.INLINE_PREPARATION_VIDEO
            )
        )
    }
}
