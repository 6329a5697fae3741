/*
 * Adds count items to a lazy grid, each a recipe card drawn in its loading state.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.peltador.cooking.restmodels.domain.LoadingRecipeCardState

private fun LazyGridScope.loadingItems(count: Int) {
    items(count) {
        LoadingRecipeCard(loadingState = LoadingRecipeCardState.Loading)
    }
}
