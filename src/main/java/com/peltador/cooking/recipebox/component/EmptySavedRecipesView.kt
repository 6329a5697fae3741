/*
 * Shows a single caller-supplied message centered inside a column with horizontal content padding,
 * using the same body text style as the empty-folder message but with no header above it.
 */
package com.peltador.cooking.recipebox.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import com.peltador.cooking.recipebox.R
import unnamed.appColors

/**
 * Unlike EmptyFolderView, the caller's modifier is not extended with fillMaxSize, so the centering
 * only has effect within whatever size the caller gives it.
 */
@Composable
fun EmptySavedRecipesView(
    modifier: Modifier = Modifier,
    text: String
) {
    // Padding is chained after the caller's modifier, so it sits inside any size the caller set.
    Column(
        modifier = modifier.padding(horizontal = spacing().contentSpacing),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Body text size serves as both font size and line height, matching the folder view's
        // message.
        Text(
            text = text,
            style = TextStyle(
                fontSize = textSizes().body,
                lineHeight = textSizes().body,
                fontFamily = Font(R.font.body_font).toFontFamily(),
                fontWeight = FontWeight.k(),
                color = MaterialTheme.appColors.bodyText,
                textAlign = TextAlign.a()
            ),
        )
    }
}
