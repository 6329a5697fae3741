/*
 * Chooses between a full result grid and a bare header, based on the grid state. For any state
 * other than Initial, RecipeGrid receives the recipes and all three callbacks unchanged, with
 * RBSearchHeader in its header slot and RBSearchNoResults in its empty-content slot, both given
 * the same query and isFolder. In the Initial state no grid is built and only the header is drawn.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.restmodels.domain.RecipeGridState

import unnamed.RecipeSlot

@Composable
fun RBSearchResult(
    resultCount: Int,
    query: String,
    isFolder: Boolean,
    state: RecipeGridState,
    recipes: List<RecipeSlot>,
    onCardVisible: (RecipeSlot, Int, Int) -> Unit,
    onSaveRecipe: (Long) -> Unit,
    onNavigateToRecipe: (Long) -> Unit
) {
    // The header is given resultCount as passed in, independent of recipes.size.
    if (state != RecipeGridState.Initial) {
        RecipeGrid(
            modifier = Modifier.fillMaxSize(),
            state = state,
            recipeSlots = recipes,
            onCardVisible = onCardVisible,
            onSaveRecipe = onSaveRecipe,
            onNavigateToRecipe = onNavigateToRecipe,
            headerComposable = {
                RBSearchHeader(
                    modifier = Modifier.fillMaxWidth(),
                    recipeGridState = state,
                    recipeCount = resultCount,
                    query = query,
                    isFolder = isFolder,
                )
            },
            emptyContentComposable = {
                RBSearchNoResults(
                    modifier = Modifier.fillMaxSize(),
                    query = query,
                    isFolder = isFolder
                )
            }
        )
    } else {
        // Here the header carries its own top and horizontal spacing margins, while the header
        // placed inside the grid gets only fillMaxWidth.
        RBSearchHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing().topMargin)
                .padding(horizontal = spacing().horizontalMargin),
            recipeGridState = state,
            recipeCount = resultCount,
            query = query,
            isFolder = isFolder,
        )
    }
}
