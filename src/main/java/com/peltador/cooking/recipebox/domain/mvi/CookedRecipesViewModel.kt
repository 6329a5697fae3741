/*
 * Drives the cooked-recipes grid. A LoadAction fetches the first page of cooked recipes from the
 * GraphQL data source and folds the result into the view state. Failures passed to onError are
 * stored as an unknown domain error.
 */
package com.peltador.cooking.recipebox.domain.mvi

import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.restmodels.domain.DomainErrorCodes
import com.peltador.cooking.domain.RecipeGridState
import com.peltador.cooking.schema.datasource.impl.CookedRecipesGraphqlDataSource

import kotlinx.coroutines.flow.update

import unnamed.CookedRecipesViewState
import unnamed.DomainError

class CookedRecipesViewModel(
    private val repository: CookedRecipesGraphqlDataSource
) : BaseViewModel<CookedRecipesViewState, CookedRecipesAction>(
    CookedRecipesViewState()
) {

    override suspend fun processAction(action: CookedRecipesAction) {
        when (action) {
            CookedRecipesAction.LoadAction -> loadData()
        }
    }

    private suspend fun loadData() {
        // The loading state is set only while no recipes are shown, so a reload keeps the current
        // grid visible.
        if (stateFlow.value.recipes.isEmpty()) {
            stateFlow.update {
                it.copy(state = RecipeGridState.Loading)
            }
        }

        // The first page only; a missing container reads as no recipes.
        val result = repository.fetchCookedRecipes(first = PAGE_SIZE, after = null)?.recipes.orEmpty()

        // An empty page becomes NoResults, and recipeCount is the size of this single page rather
        // than a total.
        stateFlow.update {
            it.copy(
                state = if (result.isEmpty()) RecipeGridState.NoResults else RecipeGridState.Results,
                recipes = result,
                recipeCount = result.count()
            )
        }
    }

    /**
     * The message goes through toString, so a null message is stored as the text "null".
     */
    override fun onError(exception: Throwable) {
        stateFlow.update {
            it.copy(error = DomainError(DomainErrorCodes.UNKNOWN, exception.message.toString()))
        }
    }

    private companion object {
        const val PAGE_SIZE = 48
    }
}
