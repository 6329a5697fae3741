/*
 * Draws a one-line rating row: five star images whose tint reflects an integer rating, followed by
 * the number of ratings. Stars appear only when rating is non-null, while the count text is always
 * drawn, with a null count shown as 0. Each star is the same drawable with an accessibility
 * description built from its position, and starTint picks one of two fixed colors for each star.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes

import java.text.NumberFormat
import java.util.Locale

import unnamed.Drawables
import unnamed.Fonts
import unnamed.Strings
import unnamed.appColors

@Composable
fun RatingComponent(modifier: Modifier, rating: Int?, ratingsCount: Int?) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null rating drops all five stars, leaving only the count text in the row.
        if (rating != null) {
            // Because rating is an Int, rating < k - 0.5 holds exactly when rating < k, so star k
            // is tinted as enabled only when rating >= k. A rating of 3 enables stars 1 to 3 and
            // disables 4 and 5, a rating of 0 or below disables all five, and anything above 5
            // enables all five.
            Image(
                painter = painterResource(Drawables.star),
                contentDescription = stringResource(id = Strings.ratingStarDescription, 1),
                modifier = Modifier.fillMaxHeight(),
                colorFilter = starTint(rating < 0.5f)
            )
            // Every star uses fillMaxHeight, so star size follows the height constraint the
            // caller's modifier gives the Row.
            Image(
                painter = painterResource(Drawables.star),
                contentDescription = stringResource(id = Strings.ratingStarDescription, 2),
                modifier = Modifier.fillMaxHeight(),
                colorFilter = starTint(rating < 1.5f)
            )
            Image(
                painter = painterResource(Drawables.star),
                contentDescription = stringResource(id = Strings.ratingStarDescription, 3),
                modifier = Modifier.fillMaxHeight(),
                colorFilter = starTint(rating < 2.5f)
            )
            Image(
                painter = painterResource(Drawables.star),
                contentDescription = stringResource(id = Strings.ratingStarDescription, 4),
                modifier = Modifier.fillMaxHeight(),
                colorFilter = starTint(rating < 3.5f)
            )
            // The fifth star is enabled only at a rating of 5 or more.
            Image(
                painter = painterResource(Drawables.star),
                contentDescription = stringResource(id = Strings.ratingStarDescription, 5),
                modifier = Modifier.fillMaxHeight(),
                colorFilter = starTint(rating < 4.5f)
            )
        }
        // The count is formatted with US digit grouping whatever the device locale, so 12345 shows
        // as "12,345", and a null count shows "0".
        Text(
            text = NumberFormat.getNumberInstance(Locale.US).format(ratingsCount ?: 0),
            modifier = Modifier.padding(start = spacing().inlineGap),
            color = MaterialTheme.appColors.tertiaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                fontSize = textSizes().caption,
                fontFamily = FontFamily(Font(Fonts.body)),
                fontWeight = FontWeight.Normal,
                letterSpacing = textSizes().captionLetterSpacing,
                lineHeight = textSizes().captionLineHeight
            )
        )
    }
}

/**
 * Maps a star's disabled flag to a tint filter: false gives the first fixed color and true the
 * second, drawn over the star drawable in place of its own colors.
 */
private fun starTint(disabled: Boolean): ColorFilter {
    return ColorFilter.tint(
        if (!disabled) {
            Color(0xFF222222)
        } else {
            Color(0xFFCCCCCC)
        }
    )
}
