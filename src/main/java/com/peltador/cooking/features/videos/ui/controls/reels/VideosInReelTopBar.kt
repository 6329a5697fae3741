/*
 * Draws a single row of reel playback controls: an optional close button at the start, then an
 * optional closed-captions toggle and a mute toggle pushed to the end. It keeps no state of its
 * own. The caller passes the current muted and captions flags and gets clicks back through the
 * callbacks.
 */
package com.peltador.cooking.features.videos.ui.controls.reels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.peltador.cooking.R
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.extensions.clickableWithoutRipple

/**
 * Every control shares the same size, the same iconTint and the ripple-free click from
 * clickableWithoutRipple.
 */
@Composable
internal fun VideosInReelTopBar(
    modifier: Modifier = Modifier,
    hasCloseButton: Boolean,
    hasClosedCaptions: Boolean,
    isMuted: Boolean,
    isClosedCaptionsOn: Boolean,
    onCloseVideo: () -> Unit,
    iconTint: Color = Color.White,
    onClosedCaptions: () -> Unit,
    onMute: () -> Unit
) {
    Row(
        modifier = modifier
            .padding(
                horizontal = spacing().horizontalPadding(),
                vertical = spacing().verticalPadding()
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When hasCloseButton is false, nothing takes the start slot, but the spacer below still
        // keeps the other controls at the end.
        if (hasCloseButton) {
            ReelControlsContainer(
                modifier = Modifier
                    .size(sizes().controlSize())
                    .clickableWithoutRipple {
                        onCloseVideo()
                    },
                iconTint = iconTint,
                contentDescription = stringResource(R.string.close_video),
                imageVector = Icons.Default.Close
            )
        }

        // The weight of 1f gives this spacer all the leftover width, so the captions and mute
        // controls stay against the end edge.
        Spacer(modifier = Modifier.weight(1f))

        if (hasClosedCaptions) {
            ReelControlsContainer(
                modifier = Modifier
                    .size(sizes().controlSize())
                    .clickableWithoutRipple {
                        onClosedCaptions()
                    },
                iconTint = iconTint,
                contentDescription = stringResource(R.string.closed_captions),
                imageVector = when (isClosedCaptionsOn) {
                    true -> ImageVector.vectorResource(R.drawable.ic_closed_captions_on)
                    false -> ImageVector.vectorResource(R.drawable.ic_closed_captions_off)
                }
            )

            // This gap sits inside the captions branch, so the mute control gets no leading gap
            // when captions are absent.
            Spacer(modifier = Modifier.width(spacing().itemGap()))
        }

        // The mute control has no flag guarding it, so it is drawn in every case.
        ReelControlsContainer(
            modifier = Modifier
                .size(sizes().controlSize())
                .clickableWithoutRipple {
                    onMute()
                },
            iconTint = iconTint,
            contentDescription = stringResource(R.string.mute),
            imageVector = when (isMuted) {
                true -> ImageVector.vectorResource(R.drawable.ic_muted)
                false -> ImageVector.vectorResource(R.drawable.ic_unmuted)
            }
        )
    }
}
