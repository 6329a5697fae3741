/*
 * Draws one rounded, bordered filter tag whose colours, click action and trailing close icon
 * depend on the tag's PillStatus. An unselected pill is drawn as dark content on white, and every
 * other status swaps those colours. A click sends the whole tag to onSelect when the pill is
 * unselected. It sends only the tag id to onDeselect when selected, or to onRemove when removable.
 * Each callback is optional, so a pill without the matching handler ignores clicks. Titles are
 * shown with each word's first letter capitalised.
 */
package com.peltador.cooking.features.filters.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import com.peltador.cooking.R as CoreUiR
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import com.peltador.cooking.features.filters.ui.util.PillStatus

import com.peltador.cooking.features.filters.ui.util.PillTag
import unnamed.appColors

@Composable
fun SearchPill(
    modifier: Modifier = Modifier,
    tag: PillTag,
    onSelect: ((PillTag) -> Unit)? = null,
    onDeselect: ((String) -> Unit)? = null,
    onRemove: ((String) -> Unit)? = null,
) {
    // The content colour tints both the title and the close icon, and the background colour fills
    // the rounded shape. Taking both from one call keeps the two colours from ever matching.
    val (contentColor, backgroundColor) = getColors(tag.pillStatus)

    Row(
        modifier =
            modifier.then(
                Modifier
                    .border(
                        border = BorderStroke(sizes().pillBorderWidth, appColors.pillBorder),
                        shape = RoundedCornerShape(sizes().pillCornerRadius),
                    ).height(
                        sizes().pillHeight,
                    ).background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(sizes().pillCornerRadius),
                    ).clickable {
                        // The status is read at click time from the same tag used for drawing. A
                        // null callback makes the click do nothing, and any other status falls
                        // through to the empty branch.
                        when (tag.pillStatus) {
                            PillStatus.UNSELECTED -> onSelect?.invoke(tag)
                            PillStatus.SELECTED -> onDeselect?.invoke(tag.id)
                            PillStatus.REMOVABLE -> onRemove?.invoke(tag.id)
                            else -> {}
                        }
                    },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = spacing().horizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = tag.title.capitalizeFirstChar(),
                style =
                    TextStyle(
                        color = contentColor,
                        fontSize = textSizes().bodySize,
                        fontFamily = FontFamily(Font(CoreUiR.font.body)),
                        lineHeight = textSizes().bodySize,
                        letterSpacing = textSizes().bodyLetterSpacing,
                    ),
            )
            // Only removable pills get the close icon and the gap before it, so selected and
            // unselected pills are as wide as their text plus padding.
            if (tag.pillStatus == PillStatus.REMOVABLE) {
                Spacer(modifier = Modifier.width(spacing().pillIconSpacing))
                Icon(
                    modifier =
                        Modifier
                            .size(sizes().pillIconSize)
                            .align(Alignment.CenterVertically),
                    imageVector = Icons.Filled.Close,
                    contentDescription = stringResource(CoreUiR.string.remove),
                    tint = contentColor,
                )
            }
        }
    }
}

/**
 * Extension fun to capitalize the first letter of each space- or hyphen-separated word
 */
private fun String.capitalizeFirstChar(): String =
    split(" ")
        .joinToString(" ") { word ->
            word.split("-").joinToString("-") { part ->
                if (part.isNotEmpty()) {
                    (part[0].let { if (it.isLowerCase()) it.titlecase() else it.toString() } +
                        part.substring(1))
                } else {
                    // Empty pieces are returned unchanged, so repeated or trailing separators
                    // survive: "sour--cream dip" becomes "Sour--Cream Dip". Characters already
                    // upper case or not letters are kept as they are.
                    part
                }
            }
        }

// First is the content color, second the background color.
@Composable
private fun getColors(status: PillStatus): Pair<Color, Color> =
    when (status) {
        // UNSELECTED is the only case with a white background; every other status, including any
        // added later, falls to the inverted colours below.
        PillStatus.UNSELECTED ->
            Pair(
                appColors.primaryContent,
                Color.White,
            )

        else ->
            Pair(
                Color.White,
                appColors.primaryContent,
            )
    }
