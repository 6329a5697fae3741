/*
 * Draws the filters panel header as a full-width bar with a fixed height and its own background.
 * The bar shows a filters icon, a bold title and a tappable "done" label. The caller's modifier is
 * applied before the header's own width, height and background. The composable holds no state: a
 * tap on the label only calls onDonePressed, and the caller decides what happens next, such as
 * closing the panel.
 */
package com.peltador.cooking.features.filters.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.peltador.cooking.R as CoreUiR
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import com.peltador.cooking.R

import unnamed.appColors

@Composable
fun FiltersPanelHeader(
    modifier: Modifier = Modifier,
    onDonePressed: () -> Unit,
) {
    // The caller's modifier comes first in the chain through then, so padding or offsets it passes
    // wrap the sized, coloured bar rather than being overridden by it.
    Row(
        modifier =
            modifier.then(
                Modifier
                    .fillMaxWidth()
                    .height(sizes().filtersHeaderHeight)
                    .background(appColors.filtersHeaderBackground),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The inner row fills the outer bar's full size, so CenterVertically centres the icon and
        // texts within the header height; the horizontal padding keeps the content away from both
        // edges.
        Row(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = spacing().horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content description comes from a string resource, so screen readers announce the
            // icon in the current locale.
            Icon(
                painter = painterResource(R.drawable.ic_filters),
                contentDescription = stringResource(R.string.filters_icon_description),
            )
            // A fixed gap from the spacing dimens separates the icon from the title.
            Spacer(
                modifier = Modifier.width(spacing().iconSpacing),
            )
            // A weight of 1f gives the title all the width the icon and the done label leave over,
            // which pushes the done label to the right edge of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.filters_title),
                style =
                    TextStyle(
                        color = appColors.primaryContent,
                        fontSize = textSizes().bodySize,
                        fontFamily = FontFamily(Font(CoreUiR.font.heading)),
                        fontWeight = FontWeight.Bold,
                        lineHeight = textSizes().bodyLineHeight,
                    ),
            )
            // Only the label's own bounds are clickable, so the touch area is as large as the
            // text. The string is uppercased here, which means the resource can be stored in any
            // case.
            Text(
                modifier =
                    Modifier
                        .clickable { onDonePressed() },
                text =
                    stringResource(
                        R.string.filters_done,
                    ).uppercase(),
                style =
                    TextStyle(
                        color = appColors.primaryContent,
                        textAlign = TextAlign.End,
                        fontSize = textSizes().labelSize,
                        fontFamily = FontFamily(Font(CoreUiR.font.heading)),
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = textSizes().labelSize,
                        letterSpacing = textSizes().labelLetterSpacing,
                    ),
            )
        }
    }
}
