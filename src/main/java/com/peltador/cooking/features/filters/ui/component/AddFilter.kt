/*
 * Draws a tappable "add filter" control as a row holding an icon, a fixed gap and a text label,
 * all vertically centred, and forwards every tap to onClick. Icon size, gap, text size and letter
 * spacing come from the shared spacing and textSizes sets. Both the visible text and the spoken
 * text come from Strings resources.
 */
package com.peltador.cooking.features.filters.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import unnamed.Fonts
import unnamed.Kd0
import unnamed.Q11
import unnamed.Strings
import unnamed.ThemeColors
import unnamed.YP
import unnamed.g3
import unnamed.sY

@Composable
fun AddFilter(modifier: Modifier = Modifier, onClick: () -> Unit) {

    // The caller's modifier is applied before clickable, so the tap area covers whatever size and
    // padding the caller sets. The whole row responds to a tap, not just the icon.
    Row(
        modifier = modifier
            .then(Modifier.clickable { onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content description gives screen readers a label for the icon that is separate from
        // the visible text.
        Icon(
            imageVector = g3.a(sY.a()),
            contentDescription = Q11.b(Strings.addFilterIconDescription),
            modifier = Modifier.size(spacing().iconSize())
        )
        Spacer(Modifier.width(spacing().iconTextGap()))
        // Line height is set to the label size itself, which keeps the text box about as tall as
        // its font.
        Text(
            text = Q11.b(Strings.addFilter),
            style = TextStyle(
                color = ThemeColors.colors(Kd0).actionText(),
                fontSize = textSizes().labelSize(),
                fontFamily = YP.b(Font(Fonts.labelFont)),
                letterSpacing = textSizes().labelLetterSpacing(),
                lineHeight = textSizes().labelSize(),
            ),
        )
    }
}
