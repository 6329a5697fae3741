/*
 * Draws a bordered, clickable row holding a grocery-list icon next to an upper-cased label, and
 * forwards every tap to the caller's onClick. Height, border width, corner radius, icon size and
 * text sizes all come from the shared dimension helpers rather than fixed numbers, so changing
 * those values restyles the button.
 */
package com.peltador.cooking.recipebox.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import com.peltador.cooking.recipebox.R
import java.util.Locale
import unnamed.appColors

/**
 * The composable holds no state; each tap simply calls onClick once with no arguments.
 */
@Composable
fun GroceryListButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first and the fixed height, border and click handling are
    // chained after it with then, so padding a caller adds lands outside the border and outside
    // the clickable area.
    Row(
        modifier = modifier.then(
            Modifier
                .height(sizes().buttonHeight)
                .border(
                    sizes().borderWidth,
                    MaterialTheme.appColors.border,
                    RoundedCornerShape(sizes().cornerRadius)
                )
                .clickable { onClick() }
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The icon is sized with the contentSpacing value rather than a size token, and its
        // description comes from a string resource so screen readers can announce it.
        Image(
            painter = painterResource(R.drawable.ic_grocery_list),
            contentDescription = stringResource(R.string.grocery_list_icon_description),
            modifier = Modifier
                .size(spacing().contentSpacing)
        )
        Text(
            text = stringResource(R.string.grocery_list_button_label).uppercase(Locale.ROOT),
            textAlign = TextAlign.a(),
            style = TextStyle(
                fontFamily = Font(R.font.label_font).toFontFamily(),
                fontSize = textSizes().label,
                lineHeight = textSizes().label,
                fontWeight = FontWeight.j(),
                color = MaterialTheme.appColors.buttonLabel,
                letterSpacing = textSizes().labelLetterSpacing
            )
        )
    }
}
