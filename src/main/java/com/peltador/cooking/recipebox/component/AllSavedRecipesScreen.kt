/*
 * Shows the saved recipes for one filter as a grid. The view model's uiState is collected as
 * Compose state, and the entry for the given filter is looked up in its filteredStates map. That
 * entry's grid state and recipes go to RecipeGrid, together with a header showing the recipe count
 * and an empty view whose text depends on the filter. The three callbacks are passed through
 * unchanged.
 */
package com.peltador.cooking.recipebox.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.cooking.R
import com.peltador.cooking.coreui.components.RecipeGrid
import com.peltador.cooking.recipebox.domain.mvi.AllSavedRecipesViewModel
import com.peltador.cooking.restmodels.models.RecipeFilter
import unnamed.RecipeCard

@Composable
fun AllSavedRecipesScreen(
    modifier: Modifier = Modifier,
    onCardVisible: (RecipeCard, Int, Int) -> Unit,
    onSaveRecipe: (recipeId: Long) -> Unit,
    onNavigateToRecipe: (recipeId: Long) -> Unit,
    filter: RecipeFilter,
    viewModel: AllSavedRecipesViewModel = hiltViewModel()
) {
    // Each new uiState emission recomposes the screen with the latest value.
    val state = viewModel.uiState.collectAsState()

    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Precondition: filteredStates must hold an entry for every filter a caller passes, or
            // composition fails with IllegalArgumentException.
            val filteredState = state.value.filteredStates[filter]
                ?: throw IllegalArgumentException("no results for filter $filter")

            RecipeGrid(
                modifier = Modifier
                    .fillMaxSize(),
                state = filteredState.gridState,
                items = filteredState.recipes,
                onCardVisible = onCardVisible,
                onSaveRecipe = onSaveRecipe,
                onNavigateToRecipe = onNavigateToRecipe,
                header = {
                    SavedRecipesHeader(count = filteredState.recipes.count())
                },
                emptyView = {
                    EmptySavedRecipesView(
                        modifier = Modifier.fillMaxWidth(),
                        getEmptyViewText(filter)
                    )
                }
            )
        }
    }
}

/**
 * It is marked composable because stringResource only works during composition.
 */
@Composable
private fun getEmptyViewText(filter: RecipeFilter?): String = when (filter) {
    // Only HIGHLY_RATED and COOKED get their own messages. Any other filter, or null, falls to the
    // generic empty text.
    RecipeFilter.HIGHLY_RATED -> stringResource(id = R.string.saved_recipes_empty_highly_rated)
    RecipeFilter.COOKED -> stringResource(id = R.string.saved_recipes_empty_cooked)
    else -> stringResource(id = R.string.saved_recipes_empty)
}
