/*
 * Shows a fixed-size, centred placeholder for an empty recently-saved list: a framed illustration,
 * a gap, then a short bold message. The composable takes no state, only a caller modifier, and
 * reads its sizes, colours and strings from theme and resources.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes

import unnamed.ImageFrameShape
import unnamed.R
import unnamed.appColors

@Composable
fun RecentlySavedEmptyView(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its constraints sit outside the fixed size. `size`
    // then sets both width and height to `sizes.emptyViewSize`.
    Column(
        modifier = modifier
            .size(sizes.emptyViewSize)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // `ContentScale.None` draws the drawable at its own size without scaling, so the frame
        // border follows the image's bounds rather than a stretched area.
        Image(
            painter = painterResource(R.drawable.recently_saved_empty),
            contentScale = ContentScale.None,
            contentDescription = stringResource(R.string.recently_saved_empty_image_description),
            modifier = Modifier
                .border(
                    width = spacing.borderWidth,
                    color = MaterialTheme.appColors.imageBorder,
                    shape = ImageFrameShape()
                )
        )
        // Inside a Column only the height of this square spacer affects layout, so it acts as a
        // vertical gap of `emptyViewSpacing`.
        Spacer(Modifier.size(spacing.emptyViewSpacing))
        // The message is capped at two lines. Longer text ends in an ellipsis instead of growing
        // past the fixed column height.
        Text(
            text = stringResource(R.string.recently_saved_empty_message),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = MaterialTheme.appColors.bodyText,
                fontSize = textSizes.emptyViewFontSize,
                fontFamily = FontFamily(Font(R.font.empty_view_font)),
                fontWeight = FontWeight.Bold,
                lineHeight = textSizes.emptyViewLineHeight,
                textAlign = TextAlign.Center
            )
        )
    }
}
