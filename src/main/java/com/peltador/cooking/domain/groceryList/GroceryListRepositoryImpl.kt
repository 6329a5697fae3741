/*
 * Implements the grocery list repository by calling the network data source and passing each raw
 * DataResult through a GroceryListRestMapper function. Add, delete and fetch all share the list
 * mapper, so on success each returns the full GroceryListModel; only the existence check uses its
 * own mapper.
 */
package com.peltador.cooking.domain.groceryList

import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.network.groceryList.GroceryListNetworkDataSource
import com.peltador.cooking_domain.groceryList.DeleteFromGroceryListRequest
import unnamed.DataResult

class GroceryListRepositoryImpl(private val dataSource: GroceryListNetworkDataSource) : GroceryListRepository {

    override suspend fun addRecipeToGroceryList(recipeUri: RecipeUri): DataResult<Any> =
        dataSource.addRecipeToGroceryList(recipeUri)
            .let(GroceryListRestMapper.groceryList)

    /**
     * Yields a CheckRecipeExistsInGroceryListModel on success instead of a list.
     */
    override suspend fun checkRecipeExistsInGroceryList(recipeUri: RecipeUri): DataResult<Any> =
        dataSource.checkRecipeExistsInGroceryList(recipeUri)
            .let(GroceryListRestMapper.groceryListExistence)

    override suspend fun deleteFromGroceryList(deleteFromGroceryList: DeleteFromGroceryListRequest): DataResult<Any> =
        dataSource.deleteFromGroceryList(deleteFromGroceryList)
            .let(GroceryListRestMapper.groceryList)

    override suspend fun fetchGroceryList(): DataResult<Any> = dataSource.fetchGroceryList()
        .let(GroceryListRestMapper.groceryList)
}
