/*
 * Shows a fixed row of four placeholder recipe cards, all in the loading state, with one spacing
 * token used both as the row's outer padding and as the gap between cards.
 */
package com.peltador.cooking.recipebox.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.cooking.coreui.components.LoadingRecipeCard
import com.peltador.cooking.coreui.res.dimens.SpacingTokens
import com.peltador.cooking.restmodels.domain.LoadingRecipeCardState

@Composable
fun LoadingCarousel(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so the full width and padding are added after
    // anything the caller set.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(SpacingTokens.contentPadding),
        horizontalArrangement = Arrangement.Start // Align cards to the start
    ) {
        LoadingRecipeCard(state = LoadingRecipeCardState.Loading)
        // Spacers sit only between cards, giving three gaps for four cards and none after the last
        // one.
        Spacer(Modifier.width(SpacingTokens.contentPadding))
        LoadingRecipeCard(state = LoadingRecipeCardState.Loading)
        Spacer(Modifier.width(SpacingTokens.contentPadding))
        LoadingRecipeCard(state = LoadingRecipeCardState.Loading)
        Spacer(Modifier.width(SpacingTokens.contentPadding))
        LoadingRecipeCard(state = LoadingRecipeCardState.Loading)
    }
}
