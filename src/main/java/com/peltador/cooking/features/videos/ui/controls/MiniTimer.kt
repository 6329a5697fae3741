/*
 * Draws a caller-formatted time string as a small bold caption in a bundled timer font, inside a
 * rounded box with a translucent background. Nothing here parses or formats the time.
 */
package com.peltador.cooking.features.videos.ui.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.RoundedCornerShape
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSize
import unnamed.R

/**
 * The default background is the theme surface color at 90% opacity. With the default Unspecified
 * textColor and no other color set, Material3 Text falls back to the surrounding content color.
 */
@Composable
fun MiniTimer(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f),
    textColor: Color = Color.Unspecified,
    time: String
) {
    // The background is drawn on the outer box, before the inner padding, so the padded area
    // around the text is filled too. The corner radius reuses the small spacing value.
    Box(
        modifier = modifier.background(
            color = backgroundColor,
            shape = RoundedCornerShape(spacing().small)
        ),
    ) {
        // This inner padding gives the text a margin of spacing().small on every side inside the
        // tinted shape.
        Box(
            modifier = Modifier.padding(spacing().small)
        ) {
            // The line height equals the caption font size, so the line adds no extra vertical
            // space beyond the glyph size.
            Text(
                text = time,
                style = TextStyle(
                    color = textColor,
                    fontSize = textSize().caption,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.timer_font)),
                    letterSpacing = textSize().letterSpacing,
                    lineHeight = textSize().caption,
                )
            )
        }
    }
}
