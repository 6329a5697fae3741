/*
 * Draws one vector icon centred on a black backdrop at 0.6 alpha in the control shape, for reel
 * controls. It handles no clicks, so any interaction has to come through the caller's modifier.
 */
package com.peltador.cooking.features.videos.ui.controls.reels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.peltador.cooking.coreui.res.dimens.sizes
import unnamed.ZeroShape

@Composable
internal fun ReelControlsContainer(modifier: Modifier = Modifier, iconTint: Color,
        contentDescription: String, imageVector: ImageVector) {
    // The caller's modifier is applied first, then padding, then background, so the backdrop sits
    // inside the padding rather than under it.
    Box(modifier =
            modifier.padding(sizes().controlPadding).background(Color.Black.copy(alpha = 0.6f),
                    ZeroShape.controlShape()),
            contentAlignment = Alignment.Center) {
        // The icon size is fixed by the theme sizes, not by the caller.
        Icon(imageVector = imageVector,
                contentDescription = contentDescription, modifier = Modifier.size(sizes().iconSize).align(
                        Alignment.Center), tint = iconTint)
    }
}
