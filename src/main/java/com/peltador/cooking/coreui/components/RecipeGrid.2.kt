/*
 * Picks what a recipe grid shows from a `RecipeGridState`. `NoResults` shows only the caller's
 * optional empty view. `Results` shows an optional full-width header followed by one card per
 * recipe in two columns. Every other state shows four loading placeholders. Card callbacks pass
 * the recipe id, or for visibility the recipe, the list size and its index, back to the caller.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.peltador.cooking.coreui.helpers.CarouselItemIconType
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.restmodels.domain.RecipeGridState

import unnamed.CarouselPosition
import unnamed.CarouselRecipe

@Composable
fun RecipeGrid(
    modifier: Modifier = Modifier,
    state: RecipeGridState,
    recipes: List<CarouselRecipe>,
    onCardVisible: (CarouselRecipe, Int, Int) -> Unit,
    onSaveRecipe: (Long) -> Unit,
    onNavigateToRecipe: (Long) -> Unit,
    headerView: (@Composable () -> Unit)? = null,
    noResultsView: (@Composable () -> Unit)? = null
) {
    // In the `NoResults` branch the caller's modifier is not applied, and nothing is drawn when
    // `noResultsView` is null.
    when (state) {
        RecipeGridState.NoResults -> {
            noResultsView?.invoke()
        }

        else -> {
            // Both columns share the width equally. `gridSpacing` is used for the outer horizontal
            // padding and the gap between columns.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = modifier.padding(horizontal = spacing.gridSpacing),
                horizontalArrangement = Arrangement.spacedBy(spacing.gridSpacing)
            ) {
                if (state != RecipeGridState.Results) {
                    // Any state other than Results shows four placeholder items
                    items(4) {
                        CarouselLoadingItem(
                            modifier = Modifier
                                .fillMaxWidth()
                        )
                    }
                } else {
                    // The header spans `maxLineSpan`, which is both columns, so the recipe cards
                    // always start on a fresh row beneath it.
                    headerView?.let { header ->
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            header()
                        }
                    }

                    // `idx` counts recipes only, since the header is a separate item. For example,
                    // the third of 10 recipes reports `onCardVisible(recipe, 10, 2)`, and
                    // `CarouselPosition.fromIndex(2)` receives the same index.
                    itemsIndexed(items = recipes) { idx, recipe ->
                        CarouselItem(
                            modifier = Modifier.padding(vertical = spacing.gridSpacing),
                            recipe = recipe,
                            onVisible = {
                                onCardVisible(recipe, recipes.size, idx)
                            },
                            onSaveRecipe = {
                                onSaveRecipe(recipe.id)
                            },
                            onGenericAction = {
                                onNavigateToRecipe(recipe.id)
                            },
                            iconType = CarouselItemIconType.THREE_DOTS,
                            position = CarouselPosition.fromIndex(idx)
                        )
                    }
                }
            }
        }
    }
}
