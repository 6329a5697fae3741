package com.peltador.cooking.recipebox.domain.mvi

import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.domain.DomainErrorCodes
import com.peltador.cooking.domain.RecipeGridState
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository

import kotlinx.coroutines.flow.update

import unnamed.CookedRecipesViewState
import unnamed.DomainError

class CookedRecipesViewModel(
    private val repository: SearchSavedRecipesRepository
) : BaseViewModel<CookedRecipesViewState, CookedRecipesAction>(
    CookedRecipesViewState()
) {

    override suspend fun handleAction(action: CookedRecipesAction) {
        when (action) {
            CookedRecipesAction.LoadAction -> loadData()
        }
    }

    private suspend fun loadData() {
        // Loading is shown only when no recipes are present, so a reload keeps the existing grid
        // visible.
        if (mutableState().value.recipes.isEmpty()) {
            mutableState().update {
                it.copy(state = RecipeGridState.Loading)
            }
        }

        val result = repository.fetchCookedRecipes()

        // An empty result maps to NoResults. recipeCount always equals the new list's size.
        mutableState().update {
            it.copy(
                state = if (result.recipes.isEmpty()) RecipeGridState.NoResults else RecipeGridState.Results,
                recipes = result.recipes,
                recipeCount = result.recipes.count()
            )
        }
    }

    /**
     * Only error is set, so recipes and state stay as they were. A null message becomes the text
     * "null".
     */
    override fun onError(exception: Throwable) {
        mutableState().update {
            it.copy(error = DomainError(DomainErrorCodes.UNKNOWN, exception.message.toString()))
        }
    }
}
