/*
 * Draws a row of video player controls: close, share and closed-captions buttons grouped at the
 * start, and a mute toggle pushed to the far end. The composable keeps no state of its own. The
 * muted and closedCaptionsEnabled flags come from the caller, and each tap only sends a
 * VideoPlayerAction through submitAction. The icons change only after the caller recomposes with
 * new flag values.
 */
package com.peltador.cooking.features.videos.ui.controls

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.peltador.cooking.coreui.res.dimens.SizeKt
import com.peltador.cooking.coreui.res.dimens.SpacingKt
import com.peltador.cooking.features.videos.ui.controls.reels.ReelControlsContainer
import com.peltador.cooking.features.videos.util.noRippleClickable
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerAction

import unnamed.IconResourceId
import unnamed.StringResourceId
import unnamed.VideoPlayerState
import unnamed.Ym
import unnamed.Zl

/**
 * Top buttons for video player controls.
 */
@Composable
fun TopButtons(
    modifier: Modifier = Modifier,
    muted: Boolean = false,
    closedCaptionsEnabled: Boolean = true,
    videoPlayerState: VideoPlayerState,
    iconTint: Long = Ym.b.h(),
    submitAction: ((VideoPlayerAction) -> Unit)? = null,
) {
    // Only the row's outer edges get horizontal padding; the gaps between buttons come from the
    // Spacers inside.
    Row(
        modifier = modifier
            .padding(horizontal = SpacingKt.spacing().edgePadding()),
    ) {
        ReelControlsContainer(
            modifier = Modifier
                .size(SizeKt.sizes().iconButton())
                .noRippleClickable {
                    // When submitAction is null, every button still shows but taps do nothing. The
                    // close action reads the playback position at tap time, not at composition, so
                    // the caller gets where the video actually stopped.
                    submitAction?.invoke(
                        VideoPlayerAction.Close(
                            videoPlayerState.currentPosition(),
                        ),
                    )
                },
            iconTint = iconTint,
            text = stringResource(StringResourceId.close),
            icon = Zl.a(Icons.Default),
        )

        // Fixed gaps separate the three left-hand buttons.
        Spacer(modifier = Modifier.width(SpacingKt.spacing().itemGap()))

        ReelControlsContainer(
            modifier = Modifier
                .size(SizeKt.sizes().iconButton())
                .noRippleClickable {
                    // Share carries no data; the handler must work out what to share.
                    submitAction?.invoke(
                        VideoPlayerAction.Share,
                    )
                },
            iconTint = iconTint,
            text = stringResource(StringResourceId.share),
            icon = ImageVector.vectorResource(IconResourceId.share),
        )

        Spacer(modifier = Modifier.width(SpacingKt.spacing().itemGap()))

        ReelControlsContainer(
            modifier = Modifier
                .size(SizeKt.sizes().iconButton())
                .noRippleClickable {
                    // The action asks for the opposite of the current flag. For example, when
                    // closedCaptionsEnabled is true, a tap sends SetClosedCaptions(false), and the
                    // icon stays "on" until the caller passes false back in.
                    submitAction?.invoke(
                        VideoPlayerAction.SetClosedCaptions(!closedCaptionsEnabled),
                    )
                },
            iconTint = iconTint,
            text = stringResource(StringResourceId.closedCaptions),
            icon = if (closedCaptionsEnabled) {
                // The icon shows the current state, not the result of tapping.
                ImageVector.vectorResource(IconResourceId.closedCaptionsOn)
            } else {
                ImageVector.vectorResource(IconResourceId.closedCaptionsOff)
            },
        )

        // This weighted Spacer takes all remaining row width, which puts the mute button at the
        // end.
        Spacer(modifier = Modifier.weight(1f))

        ReelControlsContainer(
            modifier = Modifier
                .size(SizeKt.sizes().iconButton())
                .noRippleClickable {
                    // This works like the captions toggle: when muted is false, a tap sends
                    // SetMuted(true).
                    submitAction?.invoke(
                        VideoPlayerAction.SetMuted(!muted),
                    )
                },
            iconTint = iconTint,
            text = stringResource(StringResourceId.mute),
            icon = if (muted) {
                // When muted is true, the volume-off icon shows.
                ImageVector.vectorResource(
                    IconResourceId.volumeOff,
                )
            } else {
                ImageVector.vectorResource(
                    IconResourceId.volumeOn,
                )
            },
        )
    }
}
