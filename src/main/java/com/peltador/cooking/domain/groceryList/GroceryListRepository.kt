package com.peltador.cooking.domain.groceryList

import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.network.models.DeleteFromGroceryList
import unnamed.DataResult

/**
 * Add, delete and fetch all return the grocery list; the existence check returns a
 * RecipeExistsInGroceryList.
 */
interface GroceryListRepository {
    suspend fun fetchGroceryList(): DataResult
    suspend fun addRecipeToGroceryList(recipeUri: RecipeUri): DataResult
    suspend fun deleteFromGroceryList(deleteFromGroceryList: DeleteFromGroceryList): DataResult
    suspend fun checkRecipeExistsInGroceryList(recipeUri: RecipeUri): DataResult
}
