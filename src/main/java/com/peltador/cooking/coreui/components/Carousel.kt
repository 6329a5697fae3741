/*
 * Renders a recipe carousel: an optional title, then a CarouselList that shows the cards. The
 * CarouselTypeAppearance value drives three choices here: title casing, title text style, and
 * whether the list gets a fixed height or only a top gap. The same value is forwarded so the list
 * picks matching card spacing. The visibility, save and navigation callbacks and the optional
 * empty-state slot pass straight through to CarouselList. This composable keeps no state of its
 * own.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.peltador.cooking.coreui.helpers.CarouselTypeAppearance
import com.peltador.cooking.coreui.res.dimens.size
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSize

import unnamed.CarouselCard
import unnamed.R
import unnamed.colors

@Composable
fun Carousel(
    modifier: Modifier,
    topPadding: Dp,
    isShowTitle: Boolean,
    carouselTypeAppearance: CarouselTypeAppearance,
    title: String,
    cards: List<CarouselCard>,
    onCarouselVisible: () -> Unit,
    onCardVisible: (CarouselCard, Int) -> Unit,
    onSaveRecipe: (CarouselCard, Int) -> Unit,
    onNavigateToRecipe: (CarouselCard, Int) -> Unit,
    emptyStateView: (@Composable (Modifier) -> Unit)? = null
) {
    // topPadding is chained after the caller's modifier, so any padding the caller set is applied
    // first.
    Column(
        modifier = modifier.padding(top = topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When isShowTitle is false nothing is emitted for the title, the title string is ignored,
        // and the list sits directly under topPadding.
        if (isShowTitle) {
            val titleModifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.standard)

            // Compact shows the title in uppercase, so "Quick dinners" becomes "QUICK DINNERS",
            // while Standard shows it as given. This when has no else branch, so a new appearance
            // value needs a case here and in the two whens below.
            val text = when (carouselTypeAppearance) {
                CarouselTypeAppearance.Standard -> {
                    title
                }
                CarouselTypeAppearance.Compact -> {
                    title.uppercase()
                }
            }
            // The title is capped at two lines, and longer text is cut with an ellipsis.
            Text(
                modifier = titleModifier,
                text = text,
                color = MaterialTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = when (carouselTypeAppearance) {
                    // Standard uses the bold title size, letter spacing and line height with the
                    // imes_font family.
                    CarouselTypeAppearance.Standard -> {
                        TextStyle(
                            color = MaterialTheme.colors.textPrimary,
                            fontSize = textSize.titleSize,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.imes_font)),
                            letterSpacing = textSize.titleLetterSpacing,
                            lineHeight = textSize.titleLineHeight,
                        )
                    }
                    // Compact uses thin medium-header metrics with croft_font and sets no color in
                    // its style, leaving color to the Text argument above.
                    CarouselTypeAppearance.Compact -> {
                        TextStyle(
                            fontSize = textSize.mediumHeader,
                            fontWeight = FontWeight.Thin,
                            fontFamily = FontFamily(Font(R.font.croft_font)),
                            letterSpacing = textSize.mediumHeaderLetterSpacing,
                            lineHeight = textSize.mediumHeaderLineHeight,
                        )
                    }
                },
            )
        }

        // Standard pins the list to size.carouselHeight, so every standard carousel has the same
        // height. Compact leaves the height to the cards and only adds spacing.compact above them.
        val contentModifier = when (carouselTypeAppearance) {
            CarouselTypeAppearance.Standard -> Modifier.height(size.carouselHeight)
            CarouselTypeAppearance.Compact -> Modifier.padding(top = spacing.compact)
        }

        // No type is passed, so CarouselList falls back to its default icon type.
        CarouselList(
            modifier = Modifier
                .fillMaxWidth()
                .then(contentModifier),
            onCardVisible = onCardVisible,
            onCarouselVisible = onCarouselVisible,
            onSaveRecipe = onSaveRecipe,
            onNavigateToRecipe = onNavigateToRecipe,
            cards = cards,
            appearance = carouselTypeAppearance,
            emptyStateView = emptyStateView,
        )
    }
}
