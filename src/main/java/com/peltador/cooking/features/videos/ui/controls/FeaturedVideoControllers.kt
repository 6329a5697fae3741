/*
 * Shows the top control row for a featured video in a full-width column padded by the medium
 * spacing. It reads the mute, playing and fullscreen flags from the player state and passes them,
 * with the optional action callback, to TopFeaturedButtons.
 */
package com.peltador.cooking.features.videos.ui.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerAction
import unnamed.VideoPlayerState

@Composable
fun FeaturedVideoControllers(
    modifier: Modifier = Modifier,
    state: VideoPlayerState,
    submitAction: ((VideoPlayerAction) -> Unit)? = null
) {

    // Alignment.End pushes the buttons to the trailing edge of the full-width column, and
    // Arrangement.Top keeps them at its top.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(spacing().medium),
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.Top,
    ) {
        // submitAction is passed through unchanged, so a caller that gives no handler passes null
        // to the buttons.
        TopFeaturedButtons(
            isMuted = state.isMuted,
            isPlaying = state.isPlaying,
            isFullscreen = state.isFullscreen,
            submitAction = submitAction,
        )
    }
}
