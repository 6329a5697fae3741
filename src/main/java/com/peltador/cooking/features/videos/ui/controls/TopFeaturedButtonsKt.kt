/*
 * Draws a row of tappable video controls: an optional closed-captions toggle followed by a mute
 * toggle. Neither toggle keeps its own state. Each tap sends the inverse of the flag it was given
 * through submitAction as a VideoPlayerAction, and the icon only changes once the caller
 * recomposes with the new value.
 */
package com.peltador.cooking.features.videos.ui.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.coreui.extensions.clickableWithoutRipple
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerAction
import unnamed.IconResourceId
import unnamed.StringResourceId
import unnamed.ThemeDefaults
import unnamed.ZeroShape
import unnamed.appColors

@Composable
public fun TopFeaturedButtons(modifier: Modifier = Modifier, muted: Boolean = false,
        closedCaptionsEnabled: Boolean = true, videoHasClosedCaptions: Boolean = true,
        iconTint: Color = Color.h, submitAction: ((VideoPlayerAction) -> Unit)? = null) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(spacing().itemSpacing),
            verticalAlignment = Alignment.k) {
        // When the video has no captions, the caption toggle is left out entirely and only the
        // mute icon is shown.
        if (videoHasClosedCaptions) {
            // Modifier order matters here: background comes before clickable and padding, so both
            // the backdrop and the tap area take in the icon padding.
            Icon(painter = painterResource(
                    if (closedCaptionsEnabled) IconResourceId.closedCaptionsOn else IconResourceId.closedCaptionsOff),
                    contentDescription = stringResource(StringResourceId.closedCaptionsDescription), modifier =
                            Modifier.background(ThemeDefaults.appColors.controlBackground,
                                            ZeroShape.controlShape()).clickableWithoutRipple {
                                        submitAction?.let {
                                            // Sends the opposite of the current flag, e.g.
                                            // closedCaptionsEnabled true sends
                                            // SetClosedCaptionsEnabled(false).
                                            it(VideoPlayerAction.SetClosedCaptionsEnabled(!closedCaptionsEnabled))
                                        }
                                    }.padding(spacing().iconPadding),
                    tint = iconTint)
        }
        // Icon and description both follow the current state, e.g. muted false shows the unmuted
        // icon with the unmuted description.
        Icon(painter = painterResource(if (!muted) IconResourceId.unmutedIcon else IconResourceId.mutedIcon),
                contentDescription = stringResource(
                        if (muted) StringResourceId.mutedDescription else StringResourceId.unmutedDescription),
                modifier = Modifier.background(ThemeDefaults.appColors.controlBackground,
                        ZeroShape.controlShape()).clickableWithoutRipple {
                    // A null submitAction leaves the icon clickable, but a tap does nothing; muted
                    // false sends SetMuted(true).
                    submitAction?.let { it(VideoPlayerAction.SetMuted(!muted)) }
                }.padding(spacing().iconPadding), tint = iconTint)
    }
}
