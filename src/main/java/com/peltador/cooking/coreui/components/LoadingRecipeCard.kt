/*
 * Draws a fixed-size placeholder recipe card: a full-width image block on top and three bars of
 * decreasing width below it, all filled with the theme's placeholder color. Every block gets
 * shimmer with the same loadingState, so the caller drives all four blocks together from one
 * value.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.peltador.cooking.coreui.extensions.shimmer
import com.peltador.cooking.coreui.res.dimens.Size
import com.peltador.cooking.coreui.res.dimens.Spacing
import com.peltador.cooking.restmodels.domain.LoadingRecipeCardState

import unnamed.AppTheme
import unnamed.appColors

/**
 * When no state is passed, loadingState is Initial, and that value is what every shimmer call
 * receives.
 */
@Composable
fun LoadingRecipeCard(
    modifier: Modifier = Modifier,
    loadingState: LoadingRecipeCardState = LoadingRecipeCardState.Initial,
) {
    // The caller's modifier comes before the fixed height and width, so any size it sets is
    // applied first and constrains them. The border follows the background in the chain, so it is
    // drawn on top of the background's edge.
    Column(
        modifier = modifier
            .height(Size.HeightLoadingRecipeCard)
            .width(Size.WidthLoadingRecipeCard)
            .background(color = AppTheme.appColors.cardBackground)
            .border(width = Size.MediumBorderWidth, color = AppTheme.appColors.placeholder),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image block has a fixed height, and the text area below takes only the height that
        // is left.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(Size.HeightImageRecipeCard)
                .background(color = AppTheme.appColors.placeholder)
                .shimmer(loadingState)
        )
        // weight(1f) gives this column the card height remaining under the image block. Padding is
        // applied only at the start and top.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = Spacing.Medium,
                    top = Spacing.Small,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Placeholder text lines of decreasing width
            Box(
                modifier = Modifier
                    .width(Size.FullWidthRecipeCardImage)
                    .height(Spacing.Medium)
                    .background(color = AppTheme.appColors.placeholder)
                    .shimmer(loadingState)
            )
            // Each ExtraSmall spacer keeps the Medium-high bars apart.
            Spacer(modifier = Modifier.height(Spacing.ExtraSmall))
            Box(
                modifier = Modifier
                    .width(Size.FullWidthHalfCardImage)
                    .height(Spacing.Medium)
                    .background(color = AppTheme.appColors.placeholder)
                    .shimmer(loadingState)
            )
            // The same gap sits before the shortest bar, so all three bars are evenly spaced.
            Spacer(modifier = Modifier.height(Spacing.ExtraSmall))
            Box(
                modifier = Modifier
                    .width(Size.FullWidthShortRecipeCardImage)
                    .height(Spacing.Medium)
                    .background(color = AppTheme.appColors.placeholder)
                    .shimmer(loadingState)
            )
        }
    }
}
