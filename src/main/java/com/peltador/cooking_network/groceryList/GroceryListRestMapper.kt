/*
 * Turns network results for the grocery list, and for a check of whether a recipe is in it, into
 * domain results. Each public function value branches on the result type. On SUCCESS it hands off
 * to a private mapper. Any other type becomes an error carrying the response message, or "Error"
 * when that message is null. The private mappers copy response fields into domain models, or
 * return an empty result when a successful response carries no data, so callers can see success,
 * error or empty.
 */
package com.peltador.cooking_network.groceryList

import com.peltador.cooking.common.ResultType
import com.peltador.cooking_domain.groceryList.CheckRecipeExistsInGroceryListModel
import com.peltador.cooking_domain.groceryList.GroceryListIngredient
import com.peltador.cooking_domain.groceryList.GroceryListModel
import com.peltador.cooking_domain.groceryList.GroceryListRecipeModel
import unnamed.Result2

object GroceryListRestMapper {

    val groceryList: (Result2<GroceryListResponse>) -> Result2<GroceryListModel> = { response ->
        when(response.type) {
            ResultType.SUCCESS -> groceryListMapper(response)
            else -> Result2.error(response.message ?: "Error")
        }
    }

    val groceryListExistence: (Result2<CheckRecipeExistsInGroceryListResponse>) -> Result2<CheckRecipeExistsInGroceryListModel> = { response ->
        when(response.type) {
            ResultType.SUCCESS -> mapGroceryListExistence(response)
            else -> Result2.error(response.message ?: "Error")
        }
    }

    private fun groceryListMapper(result: Result2<GroceryListResponse>) : Result2<GroceryListModel>{
        val data = result.data
        return if(data != null) {
            return Result2.success(
                    GroceryListModel(
                            groceryListRecipes = data.recipes.map { (uri, url, name, howMuch, imageUrl, ingredients) ->
                                GroceryListRecipeModel(
                                        uri = uri,
                                        url = url,
                                        name = name,
                                        yield = howMuch,
                                        image_url = imageUrl,
                                        ingredients = ingredients.map { (id, ingredient) ->
                                            GroceryListIngredient(id, ingredient)
                                        }
                                )
                            }
                    )
            )
        } else Result2.empty()
    }

    private fun mapGroceryListExistence(result: Result2<CheckRecipeExistsInGroceryListResponse>) : Result2<CheckRecipeExistsInGroceryListModel> {
        val data = result.data
        // Only the uri and the exists flag are carried over to the domain model.
        return if(data != null) Result2.success(CheckRecipeExistsInGroceryListModel(data.uri, data.exists)) else Result2.empty()
    }
}
