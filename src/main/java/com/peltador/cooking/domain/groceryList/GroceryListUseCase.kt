/*
 * Forwards grocery-list actions to the injected GroceryListRepository, one suspend call per
 * action: adding a recipe, fetching the list, checking whether a recipe is in it, and deleting
 * from it. Each method checks only the result's type. On SUCCESS it builds a new DataResult around
 * the same data, and on any other type it returns the repository's result object unchanged. No
 * state is kept between calls, so the methods can be called in any order.
 */
package com.peltador.cooking.domain.groceryList

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking_domain.groceryList.DeleteFromGroceryListRequest
import unnamed.DataResult

/**
 * UseCase for the GroceryList features.
 *
 */
class GroceryListUseCase(private val groceryListRepository: GroceryListRepository) {

    suspend fun executeAddRecipeToGroceryList(recipeUri: RecipeUri): DataResult<Any> {
        val dataResult = groceryListRepository.addRecipeToGroceryList(recipeUri)
        return if (dataResult.type == ResultType.SUCCESS) {
            DataResult(ResultType.SUCCESS, dataResult.data)
        } else {
            dataResult
        }
    }

    suspend fun executeFetchGroceryList(): DataResult<Any> {
        val dataResult = groceryListRepository.fetchGroceryList()
        return if (dataResult.type == ResultType.SUCCESS) {
            DataResult(ResultType.SUCCESS, dataResult.data)
        } else {
            dataResult
        }
    }

    suspend fun executeCheckRecipeExistsInGroceryList(recipeUri: RecipeUri): DataResult<Any> {
        val dataResult = groceryListRepository.checkRecipeExistsInGroceryList(recipeUri)
        return if (dataResult.type == ResultType.SUCCESS) {
            DataResult(ResultType.SUCCESS, dataResult.data)
        } else {
            dataResult
        }
    }

     /**
      * Takes a whole DeleteFromGroceryListRequest rather than a RecipeUri and hands it to the
      * repository as it is.
      */
     suspend fun deleteFromGroceryList(deleteFromGroceryListRequest: DeleteFromGroceryListRequest): DataResult<Any> {
        val dataResult = groceryListRepository.deleteFromGroceryList(deleteFromGroceryListRequest)
        return if (dataResult.type == ResultType.SUCCESS) {
            DataResult(ResultType.SUCCESS, dataResult.data)
        } else {
            dataResult
        }
    }
}
