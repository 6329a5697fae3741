/*
 * Composable content for an animated visibility block that shows the video reel. It reads the
 * activity's view model state, its audio focus helper, and the shared initialPage, hasAudioFocus,
 * systemVolume and visibility states. It passes their current values to VideosReel along with
 * callbacks. Because those State values are read inside a composable, a change to any of them
 * causes this content to recompose. The callbacks finish the video transition and report the saved
 * position or time through the activity's listeners.
 */
package com.peltador.cooking.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.peltador.cooking.features.videos.ui.player.VideosReel

private class HomeActivityOnCreate46(
    private val activity: HomeActivity,
    private val initialPage: State<Int>,
    private val hasAudioFocus: MutableState<Boolean>,
    private val systemVolume: MutableFloatState,
    private val isReelsContainerVisible: State<Boolean>,
) {
    @Composable
    operator fun invoke(p1: AnimatedVisibilityScope) {
        AnimatedContent2(p1)
    }

    @Composable
    fun AnimatedContent2(animatedVisibilityScope: AnimatedVisibilityScope) {
        val it = SizeKt.f(Modifier, 0.0F, 1, null)
        val uiState = activity.videoInReelViewModel.state
        val initialPage2 = initialPage.value
        val hasAudioFocus2 = hasAudioFocus.value
        val systemVolume2 = systemVolume.floatValue
        val audioFocusHelper = activity.audioFocusHelper
        val isReelsContainerVisible2 = isReelsContainerVisible.value
        val onAction = activity.videoInReelViewModel::submitAction
        // Finishes the transition, then reads the first video from the latest state at call time,
        // so the videos list must not be empty.
        val onVideoPositionSaved: Function0<Unit> = { -> HomeActivity.finishVideoTransition(activity)
            activity.videoPositionListener?.invoke(activity.videoInReelViewModel.state.value.videos[0].position)
        }

        // Uses finishVideoTransitionNow rather than finishVideoTransition, then forwards the saved
        // time to the optional time listener.
        val onVideoTimeSaved: Function1<Long, Unit> = { it ->
            HomeActivity.finishVideoTransitionNow(activity)
            activity.videoTimeListener?.invoke(it)
        }

        // Writes the shared MutableState rather than the hasAudioFocus2 snapshot, so the reel sees
        // the change on the next recomposition.
        val onOpenLibrary = { hasAudioFocus.value = true }
        VideosReel(it, uiState, onAction, initialPage2, systemVolume2, audioFocusHelper,
            isReelsContainerVisible2, hasAudioFocus2, onVideoPositionSaved, onVideoTimeSaved,
            onOpenLibrary)
    }
}
