/*
 * Declares suspending grocery-list operations, each wrapped in a Result2; fetch, add and delete
 * all answer with a whole GroceryListModel, while the existence check has its own model.
 */
package com.peltador.cooking_domain.groceryList

import unnamed.Result2

interface GroceryListRepository {

    suspend fun fetchGroceryList(): Result2<GroceryListModel>

    suspend fun addRecipeToGroceryList(recipeUri: String): Result2<GroceryListModel>

    suspend fun deleteFromGroceryList(deleteFromGroceryListRequest: DeleteFromGroceryListRequest): Result2<GroceryListModel>

    suspend fun checkRecipeExistsInGroceryList(recipeUri: String): Result2<CheckRecipeExistsInGroceryListModel>

}
