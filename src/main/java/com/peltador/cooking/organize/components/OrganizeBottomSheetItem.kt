/*
 * Draws one tappable row for an item in the organize list: a thumbnail, the item's name and count,
 * and an icon showing whether it is saved. The row keeps no state of its own. A tap reports the
 * requested new saved state through onSavedPressed, and the icon changes only when the caller
 * passes a new isSaved value back in. The count line shows a separate zero string when the count
 * is 0 and a plural string otherwise.
 */
package com.peltador.cooking.organize.components

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import unnamed.Fonts
import unnamed.OrganizeDomainModel
import unnamed.OrganizeDrawables
import unnamed.OrganizePlurals
import unnamed.OrganizeStrings
import unnamed.appColors

/**
 * Fills the given modifier's bounds. placeholderImage must be a drawable resource id, because it
 * is passed to painterResource when the model has no imageUri.
 */
@Composable
fun OrganizeBottomSheetItem(
    modifier: Modifier = Modifier,
    domainModel: OrganizeDomainModel,
    isSaved: Boolean,
    onSavedPressed: (isSaved: Boolean, domainModelId: Long, domainModelDisplayName: String) -> Unit,
    placeholderImage: Int
) {
    Row(
        modifier = modifier
            .clickable {
                // Reports the toggled value rather than the current one. An unsaved item sends
                // true, a saved item sends false, and each comes with the model's id and display
                // name.
                onSavedPressed.invoke(
                    !isSaved,
                    domainModel.id,
                    domainModel.displayName
                )
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(spacing().itemEdge))
        // Falls back to the placeholder when the model has no image
        val imagePainter = domainModel.imageUri?.let { rememberAsyncImagePainter(it) }
        // Crop scales the image to fill the square thumbnail and trims any overflow. The clip then
        // rounds the corners of that square.
        Image(
            painter = imagePainter ?: painterResource(placeholderImage),
            contentDescription = stringResource(OrganizeStrings.itemImageDescription),
            modifier = Modifier
                .size(sizes().thumbnail)
                .clip(RoundedCornerShape(spacing().imageCornerRadius)),
            contentScale = ContentScale.Crop
        )

        // weight(1f) gives this column whatever width is left after the spacers, thumbnail and
        // icon. A long name therefore ellipsizes on one line instead of pushing the saved icon out
        // of the row.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = spacing().textHorizontalPadding
                )
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = domainModel.displayName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = textSizes().body,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.appColors.primaryContent,
                    fontFamily = FontFamily(Font(Fonts.textFont)),
                    lineHeight = textSizes().bodyLineHeight
                )
            )
            Spacer(modifier = Modifier.height(spacing().textGap))
            // For example, a count of 0 shows the zeroCount string, while a count of 3 selects the
            // itemCount plural form for 3.
            Text(
                text = zeroOrPluralStringResource(
                    zeroRes = OrganizeStrings.zeroCount,
                    pluralRes = OrganizePlurals.itemCount,
                    quantity = domainModel.count
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = textSizes().caption,
                    fontWeight = FontWeight.Normal,
                    color = MaterialTheme.appColors.secondaryContent,
                    fontFamily = FontFamily(Font(Fonts.textFont)),
                    lineHeight = textSizes().body
                )
            )
        }

        // The icon comes from the isSaved parameter alone. The content description is the same
        // string in both states.
        Image(
            painter = getSavedStatusIcon(isSaved),
            contentDescription = stringResource(OrganizeStrings.savedStatusDescription),
            modifier = Modifier.size(sizes().icon)
        )
        Spacer(modifier = Modifier.width(spacing().itemEdge))
    }
}

/**
 * Maps the saved flag to one of two drawables: savedIcon when true, unsavedIcon otherwise.
 */
@Composable
private fun getSavedStatusIcon(isSaved: Boolean): Painter =
    painterResource(if (isSaved) OrganizeDrawables.savedIcon else OrganizeDrawables.unsavedIcon)

@Composable
private fun zeroOrPluralStringResource(
    @StringRes zeroRes: Int,
    @PluralsRes pluralRes: Int,
    quantity: Int
): String {
    // Only exactly 0 takes the zero branch. Any other value, including a negative one, goes to the
    // plural resource.
    return if (quantity == 0) {
        stringResource(zeroRes)
    } else {
        // The quantity is passed twice. The first picks the plural form for the locale, and the
        // second fills the format argument, so 5 selects the "other" form and inserts 5.
        pluralStringResource(pluralRes, quantity, quantity)
    }
}
