/*
 * Implements the grocery list repository by passing each call to the network data source and
 * turning the raw response into a Result2 domain value through GroceryListRestMapper. Add, delete
 * and fetch all go through the same groceryList mapping, while the existence check uses
 * groceryListExistence. The class keeps no state beyond the data source and mapper reference, so
 * the calls can be made in any order.
 */
package com.peltador.cooking_network.groceryList

import com.peltador.cooking_domain.groceryList.CheckRecipeExistsInGroceryListModel
import com.peltador.cooking_domain.groceryList.DeleteFromGroceryListRequest
import com.peltador.cooking_domain.groceryList.GroceryListModel
import com.peltador.cooking_domain.groceryList.GroceryListRepository

import unnamed.Result2

class GroceryListRepositoryImpl(
  private val dataSource: GroceryListNetworkDataSource
) : GroceryListRepository {

  /**
   * Every method maps through this one shared mapper reference.
   */
  private val mappers = GroceryListRestMapper

  override suspend fun addRecipeToGroceryList(recipeUri: String): Result2<GroceryListModel> {
    val response = dataSource.addRecipeToGroceryList(recipeUri)
    return mappers.groceryList(response)
  }

  override suspend fun checkRecipeExistsInGroceryList(recipeUri: String): Result2<CheckRecipeExistsInGroceryListModel> {
    val response = dataSource.checkRecipeExistsInGroceryList(recipeUri)
    return mappers.groceryListExistence(response)
  }

  override suspend fun deleteFromGroceryList(deleteFromGroceryListRequest: DeleteFromGroceryListRequest): Result2<GroceryListModel> {
    val response = dataSource.deleteFromGroceryList(deleteFromGroceryListRequest)
    return mappers.groceryList(response)
  }

  override suspend fun fetchGroceryList(): Result2<GroceryListModel> {
    val response = dataSource.fetchGroceryList()
    return mappers.groceryList(response)
  }
}
