/*
 * Shows a shareable recipe card with a background picker beneath it, unless the state hides the
 * picker. The recipe details go to the view model once, and everything shown is drawn from the
 * view model's collected state. Picking a background goes to the view model first and then to the
 * caller's callback.
 */
package com.peltador.cooking.features.share.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.peltador.cooking.features.share.data.RecipeCardBackground
import com.peltador.cooking.features.share.viewmodel.CardPreviewAction
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel

import unnamed.RecipeCard
import unnamed.RecipeCardBackgroundSelector
import unnamed.layoutSpacing
import unnamed.recipeCardDimensions

/**
 * The padding defaults come from recipeCardDimensions() and apply only to the card, not the
 * selector; viewModel defaults to a Hilt-provided instance.
 */
@Composable
fun RecipeCardPreview(
    imageUrl: String,
    title: String,
    subtitle: String,
    onBackgroundSelected: (RecipeCardBackground) -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = recipeCardDimensions().previewHorizontalPadding,
    verticalPadding: Dp = recipeCardDimensions().previewVerticalPadding,
    viewModel: RecipeCardPreviewViewModel = hiltViewModel(),
)   {
    // collectAsState re-reads uiState on each emission, so every view-model update recomposes the
    // card and the selector.
    val state by viewModel.uiState.collectAsState()

    // Hands the recipe details to the view model once, on first composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, so later changes to imageUrl, title or subtitle are not sent again.
        viewModel.handleAction(
            CardPreviewAction.ScreenLoaded(
                imageUrl = imageUrl,
                title = title,
                subtitle = subtitle
            )
        )
    }

    // Children are centered and separated by layoutSpacing().sectionGap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(layoutSpacing().sectionGap),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The card and selector read the same selectedBackground and imageColor, so they stay in
        // step.
        RecipeCard(
            backgroundSelected = state.cardImage,
            isMonetizationRequired = state.imageColor,
            cardBackground = state.selectedBackground,
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding
        )

        if (!state.isBackgroundSelectorHidden) {
            // The view model is told before the outer callback runs.
            RecipeCardBackgroundSelector(
                selectedBackground = state.selectedBackground,
                isMonetizationRequired = state.imageColor,
                onBackgroundSelected = { background ->
                    viewModel.handleAction(CardPreviewAction.BackgroundSelected(background))
                    onBackgroundSelected(background)
                }
            )
        }
    }
}
