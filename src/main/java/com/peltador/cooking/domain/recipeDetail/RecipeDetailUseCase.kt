/*
 * Gives callers the recipe and private-note fetches from the repository. A successful result is
 * rebuilt as a new DataResult holding only its type and data. Any other result is returned
 * unchanged.
 */
package com.peltador.cooking.domain.recipeDetail

import com.peltador.cooking.common.ResultType
import unnamed.DataResult

class RecipeDetailUseCase (private val repository: RecipeDetailRepositoryImpl) {

    suspend fun executeFetchRecipe(recipeId: Long): DataResult<Recipe> =
            repository.fetchRecipe(recipeId).let { result ->
                if (result.resultType == ResultType.SUCCESS) {
                    // The unchanged branch compiles only because the repository's inferred return
                    // type is already assignable to DataResult<Recipe>.
                    DataResult(ResultType.SUCCESS, result.data)
                } else result
            }

    suspend fun executeFetchPrivateRecipeNotes(recipeId: Long): DataResult<List<PrivateRecipeNote>> =
            repository.fetchRecipePrivateNotes(recipeId).let { result ->
                if (result.resultType == ResultType.SUCCESS) {
                    DataResult(ResultType.SUCCESS, result.data)
                } else result
            }

}
