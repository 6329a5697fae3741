/*
 * Drives two featured-video players on the home screen from visibility, the autoplay setting and
 * each player's error state. The first effect works out whether each video may autoplay and
 * reports that through the callbacks. The second effect starts or stops each player from the
 * visibility flags and the should-autoplay flags passed in. The two players use different start
 * helpers: a checked loop for the collection video and a plain start for the recipe video.
 */
package com.peltador.cooking.features.home.screen.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.media3.exoplayer.ExoPlayer

import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction

import unnamed.VideoPlaybackHelper
import unnamed.FeaturedVideoState
import unnamed.AudioFocusHelper

@Composable
fun CollectionVideosEffectsHelper(
    isFeaturedVideoVisible: Boolean,
    isCollectionFeaturedVideoVisible: Boolean,
    isAutoplayOn: Boolean,
    shouldAutoplayCollectionFeaturedVideo: Boolean,
    shouldAutoplayRecipeFeaturedVideo: Boolean,
    recipeFeaturedVideoState: FeaturedVideoState,
    collectionFeaturedVideoState: FeaturedVideoState,
    exoPlayerRecipeFeatured: ExoPlayer,
    exoPlayerCollectionFeatured: ExoPlayer,
    audioFocusHelper: AudioFocusHelper,
    onShouldAutoplayRecipeFeaturedVideo: (Boolean) -> Unit,
    onShouldAutoplayCollectionFeaturedVideo: (Boolean) -> Unit,
    submitVideoRecipeFeaturedPlayerAction: (PlayerAction) -> Unit,
    submitVideoCollectionFeaturedPlayerAction: (PlayerAction) -> Unit,
) {
    // Keys use the boolean isError() results, so this restarts when a video's error status flips,
    // not on other changes to its state.
    LaunchedEffect(
        isFeaturedVideoVisible,
        isCollectionFeaturedVideoVisible,
        isAutoplayOn,
        recipeFeaturedVideoState.isError(),
        collectionFeaturedVideoState.isError()
    ) {
        // Autoplay needs all three conditions: visible true, autoplay on and no error gives true,
        // while any error gives false.
        val shouldAutoplayRecipeFeaturedVideo =
            isFeaturedVideoVisible && isAutoplayOn && !recipeFeaturedVideoState.isError()
        val shouldAutoplayCollectionFeaturedVideo =
            isCollectionFeaturedVideoVisible && isAutoplayOn && !collectionFeaturedVideoState.isError()

        onShouldAutoplayRecipeFeaturedVideo(shouldAutoplayRecipeFeaturedVideo)
        onShouldAutoplayCollectionFeaturedVideo(shouldAutoplayCollectionFeaturedVideo)
    }

    // isAutoplayOn is not a key, so toggling it alone restarts this effect only if that also
    // changes one of these four values.
    LaunchedEffect(
        isCollectionFeaturedVideoVisible,
        isFeaturedVideoVisible,
        shouldAutoplayCollectionFeaturedVideo,
        shouldAutoplayRecipeFeaturedVideo,
    ) {
        // With autoplay off, both players get a pause action, and no start helper runs.
        if (isAutoplayOn.not()) {
            submitVideoRecipeFeaturedPlayerAction(PlayerAction.Pause(false))
            submitVideoCollectionFeaturedPlayerAction(PlayerAction.Pause(false))
            return@LaunchedEffect
        }

        // Both the visibility and the autoplay flag must be true, so a visible video whose
        // autoplay flag is false is not started.
        if (isCollectionFeaturedVideoVisible && shouldAutoplayCollectionFeaturedVideo) {
            VideoPlaybackHelper.startCheckedLoop(
                exoPlayerCollectionFeatured,
                audioFocusHelper
            )
        } else {
            exoPlayerCollectionFeatured.c()
        }

        if (isFeaturedVideoVisible && shouldAutoplayRecipeFeaturedVideo) {
            VideoPlaybackHelper.start(exoPlayerRecipeFeatured, audioFocusHelper)
        } else {
            exoPlayerRecipeFeatured.c()
        }
    }
}
