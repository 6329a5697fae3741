/*
 * Draws a tappable button as a bordered, rounded row holding an optional leading icon and an
 * upper-cased bold label. The caller's modifier is extended with a fixed height, border and click
 * handler, then passed to the row that lays out the content.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import com.peltador.cooking.R
import unnamed.appColors

@Composable
fun ButtonWithBorder(
    modifier: Modifier = Modifier,
    text: String,
    borderColor: Color = appColors.border,
    textColor: Color = appColors.foreground,
    startIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so any padding it adds lies outside the
    // border and click area. The height is fixed at the minimum tappable size.
    val buttonStyle = modifier
        .height(sizes().minTappableSize)
        .border(
            width = sizes().containedButtonStroke,
            color = borderColor,
            shape = RoundedCornerShape(spacing().cornerRadius),
        )
        .clickable { onClick() }

    // Center arrangement keeps the icon and label together in the middle when the row is wider
    // than its content.
    Row(buttonStyle, Arrangement.Center, Alignment.CenterVertically) {
        // The spacer is added only with an icon, so a text-only button has no leading gap.
        if (startIcon != null) {
            startIcon()
            Spacer(Modifier.width(spacing().small))
        }
        // The text is upper-cased here, so callers can pass it in any case. Line height equals
        // font size, keeping the label tight within the fixed height.
        Text(
            text = text.uppercase(),
            style = TextStyle(
                fontSize = textSizes().label,
                lineHeight = textSizes().label,
                fontFamily = FontFamily(Font(R.font.primary_font)),
                fontWeight = FontWeight.Bold,
                letterSpacing = textSizes().labelLetterSpacing,
                color = textColor,
            ),
        )
    }
}
