/*
 * Runs whenever reels visibility changes: on show, it calls b() on each featured player whose O()
 * returns true; on hide, it passes at most one autoplay-enabled featured player and the shared
 * playback state to a notify helper.
 */
package com.peltador.cooking.features.home.screen.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.media3.exoplayer.ExoPlayer
import unnamed.VideoPlaybackState
import unnamed.notifyIfPlaying
import unnamed.notifyIfPlayingDup

@Composable
fun ReelsEffectHelper(
    isReelsShown: Boolean,
    exoPlayerRecipeFeatured: ExoPlayer,
    exoPlayerCollectionFeatured: ExoPlayer,
    shouldAutoplayRecipeFeaturedVideo: Boolean,
    audioFocusHelper: VideoPlaybackState,
    shouldAutoplayCollectionFeaturedVideo: Boolean,
) {
    // Keyed only on isReelsShown, so changing the autoplay flags alone does not rerun this block.
    LaunchedEffect(isReelsShown) {
        if (isReelsShown) {
            if (exoPlayerRecipeFeatured.O()) {
                exoPlayerRecipeFeatured.b()
            }
            if (exoPlayerCollectionFeatured.O()) {
                exoPlayerCollectionFeatured.b()
            }
        } else {
            // Recipe autoplay takes precedence, and with both flags false neither player is
            // notified.
            if (shouldAutoplayRecipeFeaturedVideo) {
                notifyIfPlayingDup(
                    player = exoPlayerRecipeFeatured,
                    playbackState = audioFocusHelper
                )
            } else if (shouldAutoplayCollectionFeaturedVideo) {
                notifyIfPlaying(
                    player = exoPlayerCollectionFeatured,
                    playbackState = audioFocusHelper
                )
            }
        }
    }
}
