/*
 * Draws a text label inside a bordered box for the bottom of a video reel and calls
 * onButtonClicked when the box is tapped. A single color drives both the border and the label
 * text, so changing it recolors the whole button.
 */
package com.peltador.cooking.features.videos.ui.controls.reels

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacings
import com.peltador.cooking.coreui.res.dimens.textSizes

import unnamed.IE0
import unnamed.YP
import unnamed.Ym
import unnamed.zP0

/**
 * Button at the bottom of a video reel
 */
@Composable
fun VideoInReelBottomButton(modifier: Modifier = Modifier, title: String, color: Color = Ym.b.h(), onButtonClicked: () -> Unit) {
    // The caller's modifier comes before the border and click handling, so any size or offset it
    // sets also applies to them; the tappable area is the whole box, including the text padding.
    Box(
        modifier = modifier
            .then(
                Modifier
                    .border(sizes.borderWidth, color, zP0.f())
                    // Clickable without a ripple indication
                    .composed {
                        // Inside composed, remember keeps one interaction source per call site
                        // across recompositions instead of creating a new one on each pass.
                        val interactionSource = remember { MutableInteractionSource() }
                        // With indication set to null, presses are still tracked through
                        // interactionSource but draw no visual feedback.
                        clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onButtonClicked
                        )
                    }
            )
    ) {

        // The line height equals the font size, so the label adds no extra leading, and the
        // padding here sets the space between the text and the border.
        Text(
            text = title,
            style = TextStyle(
                color = color,
                fontSize = textSizes.buttonLabel,
                fontWeight = FontWeight.j,
                fontFamily = YP.b(Font(IE0.c)),
                letterSpacing = textSizes.buttonLabelLetterSpacing,
                lineHeight = textSizes.buttonLabel,
            ),
            modifier = Modifier
                .padding(
                    horizontal = spacings.buttonHorizontal,
                    vertical = spacings.buttonVertical
                )
        )
    }
}
