/*
 * Draws one recipe card in one of two layouts, chosen by the appearance value passed to
 * CarouselItem. The standard layout is a shadowed, rounded card with an image, an optional
 * featured badge, title, subtitle, a rating column and a save icon. The save icon follows
 * card.saved, which is collected as Compose state. The compact layout is a fixed-size column
 * holding only the image and a title that shortens itself once its second line overflows. Both
 * layouts report visibility through doOnVisible and call onNavigateToRecipe when tapped.
 */
package com.peltador.cooking.coreui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.peltador.cooking.coreui.analytics.doOnVisible
import com.peltador.cooking.coreui.helpers.CarouselItemIconType
import com.peltador.cooking.coreui.helpers.CarouselTypeAppearance
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import unnamed.CarouselCard
import unnamed.Drawables
import unnamed.Fonts
import unnamed.Strings
import unnamed.appColors
import unnamed.fontFamilyOf
import unnamed.toPainter

/**
 * Public entry point that only dispatches on carouselTypeAppearance. The Compact branch does not
 * receive onSaveRecipe or iconType, so those arguments have no effect for compact cards.
 */
@Composable
fun CarouselItem(
    modifier: Modifier = Modifier,
    card: CarouselCard,
    onCardVisible: () -> Unit,
    onSaveRecipe: () -> Unit,
    onNavigateToRecipe: () -> Unit,
    iconType: CarouselItemIconType = CarouselItemIconType.SAVE,
    carouselTypeAppearance: CarouselTypeAppearance = CarouselTypeAppearance.Standard,
    @DrawableRes placeholderImage: Int
) {
    when (carouselTypeAppearance) {
        CarouselTypeAppearance.Standard -> StandardCarouselItem(
            modifier, card, onCardVisible,
            onSaveRecipe, onNavigateToRecipe, iconType, placeholderImage)

        CarouselTypeAppearance.Compact -> CompactCarouselItem(
            modifier, card, onCardVisible,
            onNavigateToRecipe, placeholderImage)
    }
}

/**
 * Compact variant with no save control and no rating. Its title keeps its own state so it can
 * replace the text after the first layout pass.
 */
@Composable
private fun CompactCarouselItem(
    modifier: Modifier = Modifier,
    card: CarouselCard,
    onCardVisible: () -> Unit,
    onNavigateToRecipe: () -> Unit,
    @DrawableRes placeholderImage: Int
) {
    // Workaround for long recipe titles to break words (like "tuna-melt-based" which should be "tuna-" and "melt-based")
    var cardName by remember(card.name) { mutableStateOf(card.name.replace("-", "-\u200b")) }
    // Both remembered values are keyed on card.name. A new name resets the text to the untrimmed
    // version and the overflow back to Ellipsis, so an earlier truncation is never carried over to
    // another recipe.
    var overflow by remember(card.name) { mutableStateOf(TextOverflow.Ellipsis) }
    // The column has a fixed height and width, so a longer title can only use the two lines given
    // to the Text below. Tap handling covers the whole column, including the image.
    Column(
        modifier = modifier
            .height(sizes().carouselCardMinHeightForCardItem)
            .width(sizes().compactCarouselCardWidth)
            .doOnVisible(onCardVisible)
            .clickable(onClick = onNavigateToRecipe),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            // When card.imageUri is null, the placeholderImage resource is drawn instead. The
            // image is sized as a square with carouselCardMinHeightForDishItem on both sides.
            Image(
                painter = card.imageUri?.toPainter() ?: painterResource(
                    id = placeholderImage
                ),
                contentDescription = stringResource(Strings.searchImageDescription),
                modifier = Modifier.size(
                    sizes().carouselCardMinHeightForDishItem
                ),
                contentScale = ContentScale.FillWidth,
            )

            // The badge is declared after the image inside the same Box, so it is drawn on top of
            // it. It is aligned to the top-end corner, inset by spacing4.
            if (card.isFeatured) {
                Image(
                    painter = painterResource(
                        id = Drawables.baseline_featured_card_category_icon
                    ),
                    contentDescription = stringResource(
                        Strings.carouselCardLabel
                    ),
                    modifier = Modifier.padding(
                        spacing().spacing4
                    ).align(
                        Alignment.TopEnd
                    ),
                    contentScale = ContentScale.Fit,
                )
            }
        }

        // The text shows cardName, the state value, rather than card.name. This lets onTextLayout
        // swap in a shortened string that recomposes this Text.
        Text(
            text = cardName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing().spacing2),
            color = MaterialTheme.appColors.primary,
            overflow = overflow,
            maxLines = 2,
            onTextLayout = { textLayoutResult ->
                if (textLayoutResult.lineCount > 1 && textLayoutResult.isLineEllipsized(1)) {
                    // The lineCount > 1 guard makes sure line index 1 exists before it is queried.
                    // lineEnd is an offset into cardName, including any inserted zero-width
                    // spaces, so the substring below uses the same indexing. For example, if the
                    // second line visibly ends at offset 30, the first 30 characters are kept,
                    // trailing spaces are trimmed and "..." is appended.
                    val lineEnd = textLayoutResult.getLineEnd(1, visibleEnd = true)
                    // If we've found an ellipsized line, we want to put it onto the cardName member to have it show up
                    // to the user
                    val truncatedName = "${cardName.substring(0, lineEnd).trim()}..."

                    // The name now carries its own ellipsis, so the text is only clipped from here on.
                    overflow = TextOverflow.Clip
                    // Setting the state triggers a new layout with the shortened text. Under Clip,
                    // the check above is not expected to report an ellipsized line again, so the
                    // name should not be cut a second time.
                    cardName = truncatedName
                }
            },
            style = TextStyle(
                fontSize = textSizes().textSize2,
                fontFamily = fontFamilyOf(Font(Fonts.compactTitleFont)),
                textAlign = TextAlign.Start,
            ),
        )
    }
}

/**
 * Full-size variant. Unlike the compact one, it shows the subtitle, the rating and the save icon,
 * and it takes no text-trimming state.
 */
@Composable
private fun StandardCarouselItem(
    modifier: Modifier = Modifier,
    card: CarouselCard,
    onCardVisible: () -> Unit,
    onSaveRecipe: () -> Unit,
    onNavigateToRecipe: () -> Unit,
    iconType: CarouselItemIconType = CarouselItemIconType.SAVE,
    @DrawableRes placeholderImage: Int
) {

    // The saved flow is collected here, so the card recomposes whenever the saved flag changes.
    // The current value is then handed to saveRecipeImage.
    val saved by card.saved.collectAsState()

    // The card has a fixed size with a black shadow and clips its content to
    // carouselCardCornerRadius. Taps anywhere on it, including the save icon area, reach
    // onNavigateToRecipe unless the icon handles the click itself.
    Card(
        modifier =
            modifier
                .height(sizes().carouselCardHeight)
                .width(sizes().carouselCardWidth)
                .shadow(
                    elevation = sizes().carouselCardElevation,
                    ambientColor = Color.Black,
                    spotColor = Color.Black
                )
                .doOnVisible(onCardVisible)
                .clickable(onClick = onNavigateToRecipe),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        shape = RoundedCornerShape(sizes().carouselCardCornerRadius),
    ) {
        // The inner column fills the card and paints appColors.button behind every section below.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.appColors.button),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The image area has a fixed height, and the image fills it using FillWidth scaling.
            // When imageUri is null, the placeholder resource is used, as in the compact layout.
            Box(
                modifier = Modifier.fillMaxWidth().height(sizes().carouselCardImageHeight),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = card.imageUri?.toPainter() ?: painterResource(
                        id = placeholderImage
                    ),
                    contentDescription = stringResource(Strings.searchImageDescription),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillWidth,
                )

                // This is the same featured badge as in the compact layout, drawn over the top-end
                // corner of the image.
                if (card.isFeatured) {
                    Image(
                        painter = painterResource(
                            id = Drawables.baseline_featured_card_category_icon
                        ),
                        contentDescription = stringResource(
                            Strings.carouselCardLabel
                        ),
                        modifier = Modifier.padding(
                            spacing().spacing4
                        ).align(
                            Alignment.TopEnd
                        ),
                        contentScale = ContentScale.Fit,
                    )
                }
            }

            // The text block has a fixed height (carouselTextHeightAbove). Because of this, the
            // rating row starts at the same vertical position whether the title takes one line or
            // two.
            Column(
                modifier = Modifier.fillMaxWidth().height(sizes().carouselTextHeightAbove),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is bold, limited to two lines and ellipsized. Unlike the compact
                // title, it is shown exactly as card.name with no hyphen break workaround.
                Text(
                    text = card.name,
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = spacing().spacing5)
                        .padding(top = spacing().spacing2),
                    color = MaterialTheme.appColors.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        fontSize = textSizes().textSize2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamilyOf(Font(Fonts.cardTextFont)),
                    ),
                )
                // The subtitle is a single ellipsized line in the smaller textSize5, spaced
                // further below the title with spacing6.
                Text(
                    text = card.subtitle,
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = spacing().spacing5)
                        .padding(top = spacing().spacing6),
                    color = MaterialTheme.appColors.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = textSizes().textSize5,
                        fontFamily = fontFamilyOf(Font(Fonts.cardTextFont)),
                    ),
                )
            }

            // The bottom row places the rating column at the start and the save icon right after
            // it, with both centred vertically.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The column's width comes from sizes().carouselRatingsHeight. This width caps
                // both the rating stars and the ratings text below them.
                Column(
                    modifier =
                        Modifier.padding(start = spacing().spacing5).width(
                            sizes().carouselRatingsHeight
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // When rating is null, no stars are drawn, but the text line below still
                    // appears.
                    card.rating?.let { rating ->
                        RatingComponent(
                            modifier = Modifier.height(spacing().spacing3).fillMaxWidth(),
                            rating = rating,
                            tintColor = card.tintColor
                        )
                    }

                    // A null ratingsText falls back to the searchNoRatingsText string. That way
                    // the line is never empty because data is missing.
                    Text(
                        text = card.ratingsText ?: stringResource(
                            id = Strings.searchNoRatingsText
                        ),
                        modifier = Modifier.padding(
                            top = spacing().spacing2
                        ).fillMaxWidth(),
                        color = MaterialTheme.appColors.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = textSizes().textSize4,
                            fontWeight = FontWeight.Normal,
                            fontFamily = fontFamilyOf(Font(Fonts.cardTextFont)),
                        ),
                    )
                }

                // iconType is passed on as the saveRecipe argument, together with the collected
                // saved flag and the save callback.
                saveRecipeImage(saved = saved, onSaveRecipe = onSaveRecipe, saveRecipe = iconType)

            }
        }
    }

}
