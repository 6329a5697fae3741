/*
 * Shows a fixed empty-state message: a tinted illustration above a centered line of text, stacked
 * in the middle of the space the caller's modifier gives it. The only input is the modifier, so
 * the image and message are always the same resources. The image and the text share the
 * primaryContent color, so they stay matched when the theme changes.
 */
package com.peltador.cooking.organize.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import unnamed.EmptyStateStrings
import unnamed.Fonts
import unnamed.OrganizeDrawables
import unnamed.appColors

@Composable
fun OrganizerEmptyView(
    modifier: Modifier = Modifier
) {
    // Center arrangement and CenterHorizontally only take effect if the caller's modifier gives
    // the column more room than its content needs, for example with fillMaxSize.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tint replaces the drawable's own colors with primaryContent. Its size comes from the
        // spacing dimensions, not the sizes set.
        Image(
            painter = painterResource(OrganizeDrawables.emptyViewImage),
            contentDescription = stringResource(EmptyStateStrings.emptyImageDescription),
            modifier = Modifier
                .size(spacing().emptyImageSize),
            colorFilter = ColorFilter.tint(MaterialTheme.appColors.primaryContent)
        )
        Spacer(modifier = Modifier.height(spacing().emptyImageGap))
        // TextAlign.Center centers each wrapped line of a multi-line message, while the column's
        // alignment centers only the text block as a whole.
        Text(
            text = stringResource(EmptyStateStrings.emptyMessage),
            style = TextStyle(
                fontSize = textSizes().body,
                fontWeight = FontWeight.Normal,
                color = MaterialTheme.appColors.primaryContent,
                fontFamily = FontFamily(Font(Fonts.textFont)),
                letterSpacing = textSizes().letterSpacing,
                textAlign = TextAlign.Center,
                lineHeight = textSizes().relaxedLineHeight
            )
        )
    }
}
