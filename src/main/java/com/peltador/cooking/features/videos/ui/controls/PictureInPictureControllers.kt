/*
 * Overlays a picture-in-picture player with a dimming layer and two tappable icons: a close icon
 * at the top-start corner and a fullscreen icon at the center. Both columns fill the same Box, so
 * they are stacked, and the centered one is drawn last, on top. Taps become VideoPlayerAction
 * values sent through the optional submitAction. The fullscreen tap also calls onGoToFullScreen
 * after sending its action.
 */
package com.peltador.cooking.features.videos.ui.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.coreui.res.dimens.size
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerAction
import unnamed.R
import unnamed.VideoPlayerState

/**
 * onGoToFullScreen has no default value, so every caller must pass it explicitly, even when that
 * value is null.
 */
@Composable
fun PictureInPictureControllers(
    modifier: Modifier = Modifier,
    iconTint: Color = Color.Unspecified,
    videoPlayerState: VideoPlayerState,
    submitAction: ((VideoPlayerAction) -> Unit)? = null,
    onGoToFullScreen: (() -> Unit)?
) {
    // Black at 20% alpha dims whatever is drawn beneath, across the bounds that the caller's
    // modifier gives.
    Box(modifier = modifier.background(color = Color.Black.copy(alpha = 0.2f))) {
        // The column's only child sits at its top-start, inset by the extraSmall padding, which
        // places the close icon in the corner.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(spacing().extraSmall)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(id = R.string.close),
                modifier = Modifier
                    .size(size().large)
                    .clickable {
                        // A close tap submits SetPlayback carrying the state's current
                        // playbackState. When submitAction is null, the tap has no effect.
                        submitAction?.invoke(
                            VideoPlayerAction.SetPlayback(videoPlayerState.playbackState)
                        )
                    },
                tint = iconTint
            )
        }
        // This column has no click handling of its own, so although it covers the first column,
        // taps outside its icon are not handled by it.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_fullscreen),
                contentDescription = stringResource(id = R.string.full_screen),
                modifier = Modifier
                    .size(size().large)
                    .clickable {
                        // The action is submitted first, then the callback runs. The callback
                        // still runs when submitAction is null.
                        submitAction?.invoke(VideoPlayerAction.GoToFullScreen)
                        onGoToFullScreen?.invoke()
                    },
                tint = iconTint
            )
        }
    }
}
