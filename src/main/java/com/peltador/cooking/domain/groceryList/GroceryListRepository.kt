/*
 * Declares grocery list operations, each suspending and returning an untyped DataResult.
 */
package com.peltador.cooking.domain.groceryList

import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking_domain.groceryList.DeleteFromGroceryListRequest
import unnamed.DataResult

/**
 * Callers receive data typed Any and must cast it to the expected model.
 */
interface GroceryListRepository {
    suspend fun fetchGroceryList(): DataResult<Any>
    suspend fun addRecipeToGroceryList(recipeUri: RecipeUri): DataResult<Any>
    suspend fun deleteFromGroceryList(deleteFromGroceryList: DeleteFromGroceryListRequest): DataResult<Any>
    suspend fun checkRecipeExistsInGroceryList(recipeUri: RecipeUri): DataResult<Any>
}
