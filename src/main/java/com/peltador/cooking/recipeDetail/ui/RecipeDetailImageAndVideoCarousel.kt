/*
 * Shows a vertically scrolling column with an optional tappable recipe image and up to two video
 * players, one vertical and one horizontal, and decides which of them autoplays. Carousel
 * visibility and scroll position become RecipeDetailAction.Visible actions sent through
 * submitAction. The resulting state.videosPlayingState comes back as input and drives PlayerAction
 * messages to each player, plus the onAutoplay callback. The local scrollPercentage is shared by
 * the scroll effect and the visibility effect, so a carousel that becomes visible again resumes
 * the video that matches its last scroll position.
 */
package com.peltador.cooking.recipeDetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.media3.exoplayer.ExoPlayer
import coil3.compose.rememberAsyncImagePainter
import com.peltador.cooking.R
import com.peltador.cooking.coreui.extensions.clickableWithoutRipple
import com.peltador.cooking.features.videos.ui.player.VideoPlayer
import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEffect
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import com.peltador.cooking.recipeDetail.ui.viewmodel.VideosPlayingState
import unnamed.AudioFocusHelper
import unnamed.RecipeDetailAction
import unnamed.RecipeDetailUiState
import unnamed.VideoPlayerCallbacks
import unnamed.dimensions
import unnamed.iconSizes

/**
 * Either video may be missing: a null view model marks that video as absent, and when a submit
 * lambda is null its player actions are skipped through the safe calls.
 */
@Composable
fun RecipeDetailImageAndVideoCarousel(
    modifier: Modifier = Modifier,
    imageHeight: Dp,
    videoHeight: Dp,
    imageUrl: String?,
    state: RecipeDetailUiState,
    audioFocusHelper: AudioFocusHelper,
    horizontalVideoPlayerCallbacks: VideoPlayerCallbacks,
    verticalVideoPlayerCallbacks: VideoPlayerCallbacks,
    verticalVideoPlayer: ExoPlayer,
    horizontalVideoPlayer: ExoPlayer,
    verticalVideoViewModel: VideoPlayerViewModel?,
    horizontalVideoViewModel: VideoPlayerViewModel?,
    verticalVideoPlayerEffect: PlayerEffect,
    onImageTapped: (String?) -> Unit,
    submitActionVerticalVideo: ((PlayerAction) -> Unit)?,
    submitActionHorizontalVideo: ((PlayerAction) -> Unit)?,
    horizontalVideoPlayerEffect: PlayerEffect,
    submitAction: (RecipeDetailAction) -> Unit,
    onCarouselRendered: () -> Unit,
    onAutoplay: (Long, String) -> Unit,
) {
    // A video counts as present as soon as its view model exists; the non-empty videoUrl check
    // only happens later, when the player is rendered.
    val hasVerticalVideo = verticalVideoViewModel != null
    val hasHorizontalVideo = horizontalVideoViewModel != null
    val verticalScrollState = rememberScrollState()
    // Starts at 0, so until the user scrolls, the visibility effect picks the vertical video
    // because 0 < 0.75.
    var scrollPercentage by remember { mutableFloatStateOf(0f) }

    // Each state is null when there is no view model, so every later ?.value chain stops there and
    // that player is neither rendered nor driven.
    val verticalVideoPlayerState = verticalVideoViewModel?.featuredVideoState?.collectAsState()
    val horizontalVideoPlayerState = horizontalVideoViewModel?.featuredVideoState?.collectAsState()

    // Keyed on Unit, so it fires once when the composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        onCarouselRendered.invoke()
    }

    // LaunchedEffect restarts only when the key changes, so repeated identical Visible submissions
    // from scrolling do not resend player actions. For a played state, it first reports the
    // autoplay with the media id parsed to Long, then selects the item and sets autoplay so that
    // only the chosen player has it on.
    LaunchedEffect(state.videosPlayingState) {
        when (state.videosPlayingState) {
            VideosPlayingState.VERTICAL_VIDEO_PLAYED -> {
                // A null or empty mediaId skips the whole branch: no onAutoplay call and no
                // autoplay flags change, so the other player keeps whatever flag it had.
                verticalVideoPlayerState?.value?.mediaId?.let { mediaId ->
                    if (mediaId.isNotEmpty()) {
                        onAutoplay.invoke(
                            mediaId.toLong(),
                            verticalVideoPlayerState.value.videoTitle
                        )
                        // SelectItem is sent before AutoPlayState(true), so the item is already
                        // selected when autoplay turns on.
                        submitActionVerticalVideo?.invoke(PlayerAction.SelectItem)
                        submitActionVerticalVideo?.invoke(PlayerAction.AutoPlayState(true))
                        submitActionHorizontalVideo?.invoke(PlayerAction.AutoPlayState(false))
                    }
                }
            }
            // Mirrors the vertical branch with the roles swapped.
            VideosPlayingState.HORIZONTAL_VIDEO_PLAYED -> {
                horizontalVideoPlayerState?.value?.mediaId?.let { mediaId ->
                    if (mediaId.isNotEmpty()) {
                        onAutoplay.invoke(
                            mediaId.toLong(),
                            horizontalVideoPlayerState.value.videoTitle
                        )
                        submitActionHorizontalVideo?.invoke(PlayerAction.SelectItem)
                        submitActionVerticalVideo?.invoke(PlayerAction.AutoPlayState(false))
                        submitActionHorizontalVideo?.invoke(PlayerAction.AutoPlayState(true))
                    }
                }
            }
            // Both flags are cleared whether or not either player has a media id.
            VideosPlayingState.VIDEOS_STOPPED -> {
                submitActionVerticalVideo?.invoke(PlayerAction.AutoPlayState(false))
                submitActionHorizontalVideo?.invoke(PlayerAction.AutoPlayState(false))
            }
        }
    }

    // Keyed on the scroll offset, so it restarts on every change of the offset. It only acts while
    // the carousel is visible and both videos exist. Example: offset 600 of max 800 gives 0.75,
    // which picks the horizontal video; offset 500 of 800 gives 0.625, which picks the vertical
    // one.
    LaunchedEffect(verticalScrollState.value) {
        //update the state and playing video on scroll
        if (state.isCarouselVisible && hasVerticalVideo && hasHorizontalVideo) {
            scrollPercentage = verticalScrollState.value / verticalScrollState.maxValue.toFloat()
            if (scrollPercentage >= 0.75f) {
                submitAction(
                    RecipeDetailAction.Visible(
                        VideosPlayingState.HORIZONTAL_VIDEO_PLAYED
                    )
                )
            } else {
                submitAction(RecipeDetailAction.Visible(VideosPlayingState.VERTICAL_VIDEO_PLAYED))
            }
        }
    }

    // Checked in order, so the two-video case wins. It reuses the stored scrollPercentage instead
    // of reading the scroll state again. If the carousel is visible but neither video exists, no
    // branch matches and nothing is submitted.
    LaunchedEffect(state.isCarouselVisible) {
        when {
            state.isCarouselVisible && hasVerticalVideo && hasHorizontalVideo -> {
                if (scrollPercentage < 0.75f) {
                    submitAction(RecipeDetailAction.Visible(VideosPlayingState.VERTICAL_VIDEO_PLAYED))
                } else {
                    submitAction(RecipeDetailAction.Visible(VideosPlayingState.HORIZONTAL_VIDEO_PLAYED))
                }
            }
            state.isCarouselVisible && hasVerticalVideo -> {
                submitAction(RecipeDetailAction.Visible(VideosPlayingState.VERTICAL_VIDEO_PLAYED))
            }
            state.isCarouselVisible && hasHorizontalVideo -> {
                submitAction(RecipeDetailAction.Visible(VideosPlayingState.HORIZONTAL_VIDEO_PLAYED))
            }
            !state.isCarouselVisible -> {
                submitAction(RecipeDetailAction.Visible(VideosPlayingState.VIDEOS_STOPPED))
            }
        }
    }

    // Scrolls with the same verticalScrollState whose offset is watched by the scroll effect
    // above, so scrolling this column is what switches the playing video.
    Column(
        modifier = modifier.verticalScroll(verticalScrollState),
        verticalArrangement = Arrangement.spacedBy(dimensions.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {        // image
        // Rendered only for a non-null URL. Both the image itself and the overlay button pass that
        // same URL to onImageTapped.
        imageUrl?.let {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight)
            ) {
                Image(
                    painter = rememberAsyncImagePainter(imageUrl),
                    contentDescription = stringResource(R.string.recipe_image_description),
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { onImageTapped(imageUrl) },
                    contentScale = ContentScale.Crop
                )
                // round overlay button on the image that opens it as well
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(dimensions.overlayMargin)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f))
                        .clickableWithoutRipple { onImageTapped(imageUrl) }
                        .padding(dimensions.overlayPadding),
                    contentAlignment = Alignment.Center
                ) {
                    // The surface tint sits on a 30% alpha onSurface circle, so the icon contrasts
                    // with the dimmed backdrop over any image.
                    Icon(
                        painter = painterResource(R.drawable.ic_expand_image),
                        contentDescription = stringResource(R.string.expand_image_description),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(iconSizes.overlayIcon),
                        tint = MaterialTheme.colorScheme.surface
                    )
                }
            }
        }
        // The vertical player uses the fixed videoHeight parameter and renders only for a
        // non-empty URL.
        verticalVideoPlayerState?.value?.videoUrl?.let {
            if (it.isNotEmpty()) {
                VideoPlayer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(videoHeight),
                    viewModel = verticalVideoPlayerState.value,
                    viewModelReal = verticalVideoViewModel,
                    exoPlayer = verticalVideoPlayer,
                    audioFocusHelper = audioFocusHelper,
                    playerCallbacks = verticalVideoPlayerCallbacks,
                    playerEffect = verticalVideoPlayerEffect,
                    submitAction = submitActionVerticalVideo,
                )
            }
        }

        // Unlike the vertical player, the height here comes from the horizontal player's own
        // collected state rather than from a parameter.
        horizontalVideoPlayerState?.value?.videoUrl?.let {
            if (it.isNotEmpty()) {
                VideoPlayer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(horizontalVideoPlayerState.value.height),
                    viewModel = horizontalVideoPlayerState.value,
                    viewModelReal = horizontalVideoViewModel,
                    exoPlayer = horizontalVideoPlayer,
                    audioFocusHelper = audioFocusHelper,
                    playerCallbacks = horizontalVideoPlayerCallbacks,
                    playerEffect = horizontalVideoPlayerEffect,
                    submitAction = submitActionHorizontalVideo,
                )
            }
        }
    }
}
