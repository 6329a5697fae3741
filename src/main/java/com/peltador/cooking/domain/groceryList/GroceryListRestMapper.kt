/*
 * Turns network grocery list results into domain results. Both public function values route by
 * result type: any non-success type becomes ERROR, keeping the message or falling back to "Error",
 * while SUCCESS data is cast to the network response type and rebuilt as a domain model. Null
 * success data yields EMPTY_DATA.
 */
package com.peltador.cooking.domain.groceryList

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.network.groceryList.GroceryListResponse
import com.peltador.cooking.network.groceryList.RecipeExists
import com.peltador.cooking_domain.groceryList.CheckRecipeExistsInGroceryListModel
import com.peltador.cooking_domain.groceryList.GroceryListIngredient
import unnamed.DataResult

object GroceryListRestMapper {

    /**
     * Exposed as function values so the repository can pass them straight to let.
     */
    val groceryList: (DataResult<*>) -> DataResult<Any> = { gu -> mapGroceryListResult(gu) }
    val groceryListExistence: (DataResult<*>) -> DataResult<Any> = { gu -> mapExistenceResult(gu) }

    private fun mapExistenceResult(result: DataResult<*>): DataResult<Any> {
        // EMPTY_DATA from the source also lands in the else branch and becomes ERROR.
        return when (result.type) {
            ResultType.SUCCESS -> mapGroceryListExistence(result)
            else -> DataResult(ResultType.ERROR, message = result.message ?: "Error")
        }
    }

    private fun mapGroceryListResult(result: DataResult<*>): DataResult<Any> =
        when (result.type) {
            ResultType.SUCCESS -> groceryListMapper(result)
            else -> DataResult(ResultType.ERROR, message = result.message ?: "Error")
        }

    /**
     * Maps each recipe field by position; yield receives howMuch, and ingredient lists map one to
     * one, so an empty recipes list gives a SUCCESS with an empty model.
     */
    private fun groceryListMapper(result: DataResult<*>): DataResult<Any> = result.data
        ?.let { it as GroceryListResponse }
        ?.let { response ->
            DataResult(
                ResultType.SUCCESS,
                GroceryListModel(
                    response.recipes.map { recipe ->
                        GroceryListRecipeModel(
                            recipe.uri,
                            recipe.recipeId,
                            recipe.name,
                            recipe.howMuch,
                            recipe.imageUrl,
                            recipe.ingredients.map {
                                // Destructuring takes name from component1 and howMuch from
                                // component2 of each ingredient.
                                val (name, howMuch) = it
                                GroceryListIngredient(name, howMuch)
                            },
                            recipe.url.toString()
                        )
                    }
                )
            )
        } ?: DataResult(ResultType.EMPTY_DATA)

    private fun mapGroceryListExistence(result: DataResult<*>): DataResult<Any> =
        result.data
            ?.let { it as RecipeExists }
            ?.let { requestParams ->
                DataResult(
                    ResultType.SUCCESS,
                    CheckRecipeExistsInGroceryListModel(
                        requestParams.uri.toString(),
                        requestParams.exists
                    )
                )
            } ?: DataResult(ResultType.EMPTY_DATA)
}
