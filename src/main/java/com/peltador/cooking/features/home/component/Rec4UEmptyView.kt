/*
 * Draws a placeholder that fills the width at a fixed height, with an image above a message and
 * both centered. Its (Modifier) -> Unit shape fits the emptyStateView slot that Collection passes
 * to its carousel. One string resource serves as both the image's content description and the
 * visible text.
 */
package com.peltador.cooking.features.home.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.unit.sp
import com.peltador.cooking.R
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import unnamed.AppTheme

@Composable
fun Rec4UEmptyView(modifier: Modifier = Modifier) {

    // The caller's modifier comes first in the chain, followed by the fixed height and full width,
    // and Arrangement.Center splits any leftover height above and below the image-text pair.
    Column(
        modifier = modifier
            .height(sizes().emptyStateHeight)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // ContentScale.Fit scales the drawable to fit its bounds without changing its aspect
        // ratio.
        Image(
            painter = painterResource(id = R.drawable.rec4u_empty),
            contentDescription = stringResource(id = R.string.rec4u_empty_message),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.height(spacing().imageTextGap))

        // The message is capped at two lines and ends with an ellipsis when longer, so with an
        // 18.sp line height it takes at most about 36.sp. FontWeight(700) is bold, and the font
        // family comes from a bundled font resource rather than the theme, while the color is the
        // theme's primary text color.
        Text(
            text = stringResource(id = R.string.rec4u_empty_message),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = AppTheme.palette.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.rec4u_empty_title)),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        )
    }
}
