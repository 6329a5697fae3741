/*
 * Shows the recipe cards of one folder in a grid and keeps them loaded through
 * SavedRecipesViewModel. The view model's state supplies the cards and the grid's scroll state,
 * while folderName supplies the title, and both are collected so the screen recomposes on every
 * new value. Loads are sent as LoadCollection intents: once for each collectionId and again on
 * every emission of savedRecipeChange. The visibility, save and navigation callbacks are passed to
 * RecipeGrid unchanged, and isSmartCollection decides which header and empty view are shown.
 */
package com.peltador.cooking.recipebox.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peltador.cooking.coreui.components.RecipeGrid
import com.peltador.cooking.recipebox.R
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesIntent
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel
import com.peltador.cooking.restmodels.domain.SavedRecipeChange
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen that displays the recipe cards collected in a folder.
 */
@Composable
fun RecipeFolderScreen(
    modifier: Modifier = Modifier,
    collectionId: String,
    onCardVisible: (card: RecipeCard, firstVisibleItemIndex: Int, lastVisibleItemIndex: Int) -> Unit,
    onSaveRecipe: (recipeId: Long) -> Unit,
    onNavigateToRecipe: (recipeId: Long) -> Unit,
    savedRecipeChange: SharedFlow<SavedRecipeChange>,
    folderName: StateFlow<String>,
    isSmartCollection: Boolean,
    viewModel: SavedRecipesViewModel = viewModel(),
) {
    // Collected as Compose state, so each new view-model state recomposes the grid and headers
    // with the latest cards and count.
    val state by viewModel.state.collectAsState()

    // Holds the latest flow passed in; because the refresh effect below is keyed on this value,
    // passing a different SharedFlow instance cancels the old collection and starts collecting the
    // new one.
    val shouldRefresh by rememberUpdatedState(newValue = savedRecipeChange)

    val title by folderName.collectAsState()

    // Runs on first composition and whenever collectionId changes. It sends a load only when
    // isLoading is false, so this effect never asks for a reload while one is in progress.
    LaunchedEffect(collectionId) {
        if (!state.isLoading) {
            viewModel.send(SavedRecipesIntent.LoadCollection(collectionId))
        }
    }

    LaunchedEffect(shouldRefresh) {
        // Suspends for the effect's lifetime and sends a LoadCollection on every emission, with no
        // isLoading check, unlike the first-load effect.
        shouldRefresh.collect {
            viewModel.send(SavedRecipesIntent.LoadCollection(collectionId))
        }
    }

    Surface(
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Smart collections get SavedRecipesHeader with the default isFolderView, so it draws
            // nothing when there are zero cards; other folders get RecipeFolderScreenHeader with
            // the collected title.
            RecipeGrid(
                modifier = Modifier.fillMaxSize(),
                cards = state.cards,
                gridState = state.gridState,
                onCardVisible = onCardVisible,
                onSaveRecipe = onSaveRecipe,
                onNavigateToRecipe = onNavigateToRecipe,
                headerContent = {
                    if (isSmartCollection)
                        SavedRecipesHeader(recipesCount = state.cards.size)
                    else
                        RecipeFolderScreenHeader(
                            recipesCount = state.cards.size,
                            title = title
                        )
                },
                emptyViewContent = {
                    emptyFolderView(
                        title = title,
                        isSmartCollection = isSmartCollection,
                        text = stringResource(id = R.string.legacy_cooking_nyt_saved_folder_screen_empty_text)
                    )
                },
            )
        }
    }
}
