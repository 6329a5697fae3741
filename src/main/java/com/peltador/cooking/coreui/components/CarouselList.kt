/*
 * Lays out carousel cards in a horizontal lazy row, or hands the area to an empty-state slot when
 * there are no cards and a slot was given. The modifier returned by doOnVisible is applied to
 * whichever of the two is shown, so onCarouselVisible belongs to the carousel as a whole. Each
 * card gets its own visibility, save and navigation callbacks. Gaps between cards follow the
 * appearance, while the first card and the row's end both use the standard gap.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.peltador.cooking.coreui.analytics.doOnVisible
import com.peltador.cooking.coreui.helpers.CarouselItemIconType
import com.peltador.cooking.coreui.helpers.CarouselTypeAppearance
import com.peltador.cooking.coreui.helpers.bindFirstOfTwo
import com.peltador.cooking.coreui.helpers.bindToUnit
import com.peltador.cooking.coreui.res.dimens.spacing

import unnamed.CarouselCard
import unnamed.HorizontalGridCardConstants

@Composable
fun CarouselList(
    modifier: Modifier = Modifier,
    onCardVisible: (CarouselCard, Int) -> Unit,
    onCarouselVisible: () -> Unit,
    onSaveRecipe: (CarouselCard, Int) -> Unit,
    onNavigateToRecipe: (CarouselCard, Int) -> Unit,
    cards: List<CarouselCard>,
    type: CarouselItemIconType = CarouselItemIconType.SAVE,
    appearance: CarouselTypeAppearance = CarouselTypeAppearance.Standard,
    emptyStateView: (@Composable (Modifier) -> Unit)? = null
) {
    // This modifier is built once and shared by both branches, so the carousel-level visibility
    // callback is attached whether cards or the empty state are shown.
    val carouselVisibleModifier = modifier.doOnVisible(onCarouselVisible)

    // Both conditions are needed. With no emptyStateView, an empty list still renders the LazyRow,
    // which then holds only the trailing padding item.
    if (emptyStateView != null && cards.isEmpty()) {
        emptyStateView(carouselVisibleModifier)
    } else {
        LazyRow(
            modifier = carouselVisibleModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            itemsIndexed(
                items = cards
            ) { position, rec ->
                // Leading space before the first card, gap between the following ones
                if (position == 0) {
                    Spacer(Modifier.width(spacing().standard))
                } else {
                    // Compact packs later cards closer with spacing().compact, while Standard
                    // repeats the leading gap. For three Compact cards the row reads: standard,
                    // card, compact, card, compact, card, then the trailing item.
                    Spacer(
                        Modifier.width(when (appearance) {
                            CarouselTypeAppearance.Standard -> spacing().standard
                            CarouselTypeAppearance.Compact -> spacing().compact
                        })
                    )
                }

                // Each callback is combined with this card and its position, so CarouselItem can
                // invoke it without knowing either. The logo is chosen from the position.
                CarouselItem(
                    recipe = rec,
                    onCardVisible = bindToUnit(onCardVisible.bindFirstOfTwo(rec), position),
                    onSaveRecipe = bindToUnit(onSaveRecipe.bindFirstOfTwo(rec), position),
                    onNavigateToRecipe = bindToUnit(onNavigateToRecipe.bindFirstOfTwo(rec), position),
                    type = type,
                    typeAppearance = appearance,
                    logo = HorizontalGridCardConstants.generateLogo(position)
                )
            }
            // Placed after all cards, this empty box takes the standard end padding as its width,
            // giving the last card the same margin as the first.
            item {
                Box(modifier = Modifier.padding(end = spacing().standard))
            }
        }
    }
}
