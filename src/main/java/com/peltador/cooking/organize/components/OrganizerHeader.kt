/*
 * Draws a two-row header for a saved-recipes organizer screen and reports taps to the caller
 * through two callbacks. The first row holds a tinted, circle-bordered close icon, a one-line
 * title and a "clear" action that calls onUnsavePressed. A divider and a gap come next, then a
 * second row with an "all" label and a "new" action that calls onNewPressed. No state is held:
 * colours, sizes and fonts come from the theme and dimension helpers on every recomposition, so
 * the header follows theme changes without further wiring.
 */
package com.peltador.cooking.organize.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes

import java.util.Locale

import androidx.compose.foundation.shape.CircleShape
import com.peltador.cooking.R
import unnamed.appColors

/**
 * The caller's modifier applies only to the outer Column; the rows inside size themselves against
 * it, so padding passed in insets the whole header.
 */
@Composable
@Suppress("LongMethod")
fun OrganizerHeader(
    modifier: Modifier = Modifier,
    onUnsavePressed: () -> Unit,
    onNewPressed: () -> Unit
) {
    // These values are shared by the title spans and the "clear" action so they keep the same
    // colour, font and size.
    val textSize = textSizes().title
    val fontFamily = FontFamily(Font(R.font.primary_font))
    val color = MaterialTheme.appColors.foreground
    // Base span style for the title; the first word uses a semibold copy of it, so changing this
    // style changes both parts.
    val headerStyle = SpanStyle(
        color = color,
        fontSize = textSize,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily
    )
    // Children stack top-down and left-aligned: title row, divider, gap, action row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A fixed height keeps the header the same height whatever the font scale does to the
        // title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(sizes().headerHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // leading icon, tinted and outlined in the content color
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.a11y_close),
                modifier = Modifier
                    .height(spacing().iconHeight)
                    .border(spacing().iconBorder, color, CircleShape),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(color)
            )
            // title text takes up all available space
            val titleText = stringResource(R.string.saved_organize).lowercase(Locale.ROOT)
            // Lowercasing with Locale.ROOT leaves only the first letter capital once it is
            // capitalised, and keeps device locale rules (such as Turkish dotted i) out of it. An
            // empty title string stays empty.
            val headerText = buildAnnotatedString {
                // Example: a title string "MY LIST" becomes "my list" and then "My list", drawn
                // semibold.
                withStyle(headerStyle.copy(fontWeight = FontWeight.SemiBold)) {
                    // the first letter is always shown as a capital
                    append(titleText.replaceFirstChar { it.titlecase(Locale.ROOT) })
                }
                // The space sits in the normal-weight span, so only the title words are semibold
                // and the recipes word follows after one gap.
                withStyle(headerStyle) {
                    append(" ")
                    append(stringResource(R.string.recipes))
                }
            }
            // With weight(1f) the title takes only the width the icon and "clear" leave over; one
            // line with an ellipsis means a long translated title is cut off instead of pushing
            // "clear" out of the row.
            Text(
                modifier = Modifier
                    .padding(horizontal = spacing().headerInset)
                    .weight(1f),
                text = headerText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // trailing unsave action
            Text(
                modifier = Modifier
                    .clickable(onClick = { onUnsavePressed() }),
                text = stringResource(R.string.clear_caps).uppercase(Locale.ROOT),
                style = TextStyle(
                    color = color,
                    fontSize = textSizes().label,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily,
                    letterSpacing = textSizes().actionLetterSpacing,
                    textAlign = TextAlign.Center,
                    lineHeight = textSizes().label
                )
            )
        }
        // rule below the title row
        Divider(
            modifier = Modifier
                .padding(start = spacing().headerInset)
                .background(MaterialTheme.appColors.divider)
                .height(sizes().dividerThickness)
        )
        // Vertical gap between the divider and the second row.
        Spacer(modifier = Modifier.height(spacing().sectionGap))
        // Unlike the first row this one has no fixed height, so it is as tall as its tallest text.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the label fill the spare width, which pushes the "new" action to the
            // row's right edge; it is shortened with an ellipsis on one line if space runs out.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.all_caps).uppercase(Locale.ROOT),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = color,
                    fontSize = textSizes().label,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.secondary_font)),
                    letterSpacing = textSizes().labelLetterSpacing,
                    lineHeight = textSizes().labelLineHeight
                )
            )
            // Keeps a minimum gap between the label and the action even when the label takes all
            // the width it can.
            Spacer(modifier = Modifier.width(spacing().actionGap))
            // Styled like the "clear" action in the first row, so both actions look alike.
            Text(
                modifier = Modifier
                    .clickable {
                        // Runs only when the text is tapped, never during composition.
                        onNewPressed()
                    },
                text = stringResource(R.string.new_caps).uppercase(Locale.ROOT),
                style = TextStyle(
                    color = color,
                    fontSize = textSizes().label,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.primary_font)),
                    letterSpacing = textSizes().actionLetterSpacing,
                    textAlign = TextAlign.Center,
                    lineHeight = textSizes().label
                )
            )
        }
    }
}
