/*
 * Renders one card in a grid of videos: either a live player or a thumbnail, with a recipe info
 * row below it. When the card is both selected and playing, it mounts
 * VideoPlayerWithControlsAndAds with the ExoPlayer passed in by the caller. Otherwise it draws the
 * thumbnail with the remaining time and, while nothing is playing, a play icon. Taps on either
 * form report the card's index through onVideoTapped, and taps on the info row report the recipe
 * id through onRecipeInfoTapped.
 */
package com.peltador.cooking.features.videos.ui.videogrid

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.media3.exoplayer.ExoPlayer
import coil3.compose.rememberAsyncImagePainter
import com.peltador.cooking.coreui.extensions.noRippleClickableWithThrottle
import com.peltador.cooking.features.videos.ui.player.VideoPlayerWithControlsAndAds
import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEffect
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import unnamed.AudioFocusHelper
import unnamed.FeaturedVideoState
import unnamed.PlayPauseSharedEvents
import unnamed.R
import unnamed.VideoInfoOverlayWithControls
import unnamed.VideoRemainingTime
import unnamed.dimensions
import unnamed.iconSizes

/**
 * Holds no state of its own; selection, playback and position all come from the parameters, so the
 * caller decides which card shows the player.
 */
@Composable
fun GridOfVideosCardComponent(
    modifier: Modifier = Modifier,
    model: VideoPlayerViewModel?,
    audioFocusHelper: AudioFocusHelper,
    videoPlayerState: FeaturedVideoState,
    remainingTime: String,
    playerState: PlayerEffect?,
    exoPlayer: ExoPlayer,
    isSelected: Boolean,
    isPlaying: Boolean,
    index: Int,
    showControls: Boolean,
    onVideoTapped: (Int) -> Unit,
    onRecipeInfoTapped: (Long) -> Unit,
    onAction: ((PlayerAction) -> Unit)?
) {
    Column(modifier = modifier) {
        // Both branches share this modifier, so the player and the thumbnail take the same size,
        // rounded clip and throttled tap. An aspect ratio of 0.68 is width over height, so a 200
        // dp wide card is about 294 dp tall.
        val tappableMod = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensions().cornerRadius))
            .aspectRatio(0.68f)
            .noRippleClickableWithThrottle { onVideoTapped(index) }

        // Needs both flags, so a selected card that is paused still falls through to the thumbnail
        // branch.
        if (isSelected && isPlaying) {
            // Prefer the live position from the view model, fall back to the card's own state
            val timePositionInMilliSeconds = model?.videoPlayerState?.value?.timePositionInMilliSeconds
            val position = timePositionInMilliSeconds ?: videoPlayerState.timePositionInMilliSeconds
            // The chosen position and the tap callback travel together in PlayPauseSharedEvents,
            // so a tap on the player reports the card index the same way a tap on the thumbnail
            // does.
            VideoPlayerWithControlsAndAds(
                modifier = tappableMod,
                model = model,
                videoPlayerState = videoPlayerState,
                exoPlayer = exoPlayer,
                audioFocusHelper = audioFocusHelper,
                playerState = playerState,
                playPauseSharedEvents = PlayPauseSharedEvents(
                    timePositionInMilliSeconds = position,
                    onVideoTapped = onVideoTapped
                ),
                onAction = onAction
            )
        } else {
            // Children are stacked in order: the cropped thumbnail first, then the remaining-time
            // label, then the optional play icon on top.
            Box(modifier = tappableMod) {
                Image(
                    painter = rememberAsyncImagePainter(videoPlayerState.thumbnailUrl),
                    contentDescription = videoPlayerState.title,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(dimensions().cornerRadius)),
                    contentScale = ContentScale.Crop
                )
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(dimensions().spacing),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End
                ) {
                    // Arrangement.Bottom with Alignment.End pins the label to the bottom-right
                    // corner, inset by the spacing padding.
                    VideoRemainingTime(model = model, remainingTime = remainingTime)
                }
                // The icon depends only on isPlaying, so a card that is not selected gets no icon
                // while another video plays.
                if (!isPlaying) {
                    // Play icon over the thumbnail while the video is not playing
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_play),
                            contentDescription = stringResource(R.string.play_video),
                            modifier = Modifier.size(iconSizes().playIconSize),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }
        // Separates the media area from the info row below it.
        Spacer(modifier = Modifier.height(dimensions().spacing))
        VideoInfoOverlayWithControls(
            // Only tappable when the video is linked to a recipe
            onPlayPause = videoPlayerState.recipeId?.let { recipeId ->
                val id = recipeId.toLong()
                // Keyed on the id and the callback, the lambda keeps its identity across
                // recompositions until one of them changes. With a null recipeId, onPlayPause is
                // null instead.
                remember(id, onRecipeInfoTapped) { { onRecipeInfoTapped(id) } }
            },
            recipeTitle = videoPlayerState.title,
            category = videoPlayerState.category,
            imageUrl = videoPlayerState.imageUrl,
            durationSeconds = videoPlayerState.durationSeconds,
            lastWatchedEpochInMinutes = videoPlayerState.lastWatchedEpochInMinutes,
            showControls = showControls,
        )
    }
}
