/*
 * Passes each grocery-list request straight to the injected GroceryListRepository and returns its
 * Result2. All four methods share one pattern: a success is rebuilt through Result2.success from
 * its data, while every other result type is returned as it came.
 */
package com.peltador.cooking_domain.groceryList

import com.peltador.cooking.common.ResultType
import unnamed.Result2

class GroceryListUseCase(private val groceryListRepository: GroceryListRepository) {

    suspend fun executeFetchGroceryList(): Result2<GroceryListModel> =
        groceryListRepository.fetchGroceryList().let {
            // Only the data goes into the rebuilt success result; a non-success result keeps
            // whatever the repository put in it.
            if (it.type == ResultType.SUCCESS) {
                Result2.success(it.data)
            } else {
                it
            }
        }

    suspend fun executeAddRecipeToGroceryList(recipeUri: String): Result2<GroceryListModel> =
        groceryListRepository.addRecipeToGroceryList(recipeUri).let {
            if (it.type == ResultType.SUCCESS) {
                Result2.success(it.data)
            } else {
                it
            }
        }

    /**
     * Works like the other methods; the request object goes to the repository unchanged.
     */
    suspend fun deleteFromGroceryList(deleteFromGroceryListRequest: DeleteFromGroceryListRequest): Result2<GroceryListModel> =
        groceryListRepository.deleteFromGroceryList(deleteFromGroceryListRequest).let {
            if (it.type == ResultType.SUCCESS) {
                Result2.success(it.data)
            } else {
                it
            }
        }

    suspend fun executeCheckRecipeExistsInGroceryList(recipeUri: String): Result2<CheckRecipeExistsInGroceryListModel> =
        groceryListRepository.checkRecipeExistsInGroceryList(recipeUri).let {
            if (it.type == ResultType.SUCCESS) {
                Result2.success(it.data)
            } else {
                it
            }
        }
}
