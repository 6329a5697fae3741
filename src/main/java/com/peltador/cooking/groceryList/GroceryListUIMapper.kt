/*
 * Turns grocery-list results into a flat list of row view models and tracks which ingredient rows
 * are selected. The companion's function values map a domain Result2 to a UI Result2, and create
 * flattens the resulting GroceryList into recipe rows, each followed by its ingredient rows. An
 * instance holds that list, and applySelections changes its ingredient items in place.
 */
package com.peltador.cooking.groceryList

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.common.util.clean
import com.peltador.cooking.models.GroceryListEmptyViewModel
import com.peltador.cooking.models.GroceryListHeaderViewModel
import com.peltador.cooking.models.GroceryListIngredientItemViewModel
import com.peltador.cooking.models.GroceryListItemViewModel
import com.peltador.cooking.models.RecipeGroceryItemViewModel
import com.peltador.cooking_domain.groceryList.CheckRecipeExistsInGroceryListModel
import com.peltador.cooking_domain.groceryList.GroceryListModel

import unnamed.GroceryList
import unnamed.IngredientItem
import unnamed.RecipeExistence
import unnamed.RecipeItem
import unnamed.Result2
import unnamed.toURL

class GroceryListUIMapper(
  val items: List<GroceryListItemViewModel> = emptyList(),
  var selectionEnabled: Boolean = false
) {

  fun copy() = GroceryListUIMapper(
    items = items.map { it.copyItem() },
    selectionEnabled = selectionEnabled
  )

  /**
   * True when items is non-empty and at least one item is not a GroceryListHeaderViewModel.
   */
  fun isIngredientsOnly() = items.isNotEmpty() && items.any { it !is GroceryListHeaderViewModel }

  fun getIngredientItems() = items.filterIsInstance<GroceryListIngredientItemViewModel>()

  /**
   * Ingredient rows carry their recipe's uri from create, so matching on uri gathers one recipe's
   * ingredients.
   */
  fun getIngredientsForRecipe(recipe: RecipeGroceryItemViewModel) = getIngredientItems().filter { it.uri == recipe.uri }

  fun getRecipeItems() = items.filterIsInstance<RecipeGroceryItemViewModel>()

  fun getSelectedIngredients() = getIngredientItems().filter { it.selected }

  fun applySelections(
    other: GroceryListUIMapper,
    selections: List<GroceryListIngredientItemViewModel>
  ): GroceryListUIMapper {
    // Assigned before the loop so that every item below gets the other mapper's flag.
    selectionEnabled = other.selectionEnabled
    (other.getIngredientItems() + selections).let {
      // Items are matched on both order and uri. The other mapper's items come before selections,
      // so their state wins on a duplicate, and an item with no match is deselected.
      getIngredientItems().forEach { item ->
        item.selected = it.firstOrNull { selectedItem -> selectedItem.order == item.order && selectedItem.uri == item.uri }?.selected ?: false
        item.selectionEnabled = selectionEnabled
      }
    }
    // Returns this same, now mutated, instance.
    return this
  }

  companion object {

    val groceryList: (Result2<GroceryListModel>) -> Result2<GroceryList> = { type ->
      when (type.resultType) {
        ResultType.SUCCESS -> {
          toGroceryListResult(type)
        }

        else -> {
          // A result that is not SUCCESS becomes an error, using "Error" when it has no message.
          Result2.error(type.message ?: "Error")
        }
      }
    }

    val groceryListExistence: (Result2<CheckRecipeExistsInGroceryListModel>) -> Result2<RecipeExistence> = { type ->
      when (type.resultType) {
        ResultType.SUCCESS -> {
          toExistenceResult(type)
        }

        else -> {
          Result2.error(type.message ?: "Unknown Error")
        }
      }
    }

    private fun RecipeItem.hasSpecialUri() = uri == "nyt://recipe/96e60e5c-f80f-5659-a0aa-158a94bf5990"

    /**
     * Null data gives Result2.empty() rather than an error. Destructuring follows component order,
     * so fields must line up with the model's declaration order.
     */
    private fun toGroceryListResult(result: Result2<GroceryListModel>): Result2<GroceryList> = result.data?.let { model ->
      model.recipes
        .map { (uri, imageUrl, title, fromName, fromUrl, ingredients) ->
          RecipeItem(
            uri = uri,
            imageUrl = imageUrl,
            title = title,
            fromName = fromName,
            fromUrl = fromUrl,
            ingredients = ingredients.map { (order, ingredientTitle) -> IngredientItem(order = order, title = ingredientTitle) })
        }.let {
          Result2.success(GroceryList(recipes = it))
        }
    } ?: Result2.empty()

    private fun toExistenceResult(result: Result2<CheckRecipeExistsInGroceryListModel>): Result2<RecipeExistence> =
      result.data?.let {
        Result2.success(RecipeExistence(recipeUri = it.uri, exists = it.exists))
      } ?: Result2.empty()

    fun create(model: GroceryList): GroceryListUIMapper {
      // Orders recipes by whether they carry the special URI.
      val items = model.recipes.sortedWith { v1: RecipeItem, v2: RecipeItem ->
        val isV1Special = v1.hasSpecialUri()

        // The when compares isV1Special with v2's flag, so equal flags give 0 and the recipe with
        // the fixed URI sorts first. The sort is stable, so [A, S, B] becomes [S, A, B] and the
        // other recipes keep their order.
        when (isV1Special) {
          v2.hasSpecialUri() -> 0
          else -> if (isV1Special) -1 else 1
        }
      }.flatMap { (uri, imageUrl, title, fromName, fromUrl, ingredients) ->
        listOf(
          RecipeGroceryItemViewModel(
            uri = uri,
            imageUrl = imageUrl,
            title = title.clean(),
            fromName = fromName.toURL()?.clean(),
            fromUrl = fromUrl?.toURL())
        ) + ingredients.map {
          // Each ingredient row starts unselected and not selectable until applySelections runs.
          GroceryListIngredientItemViewModel(
            selected = false,
            selectionEnabled = false,
            uri = uri,
            order = it.order,
            title = it.title.clean()) }
      }.ifEmpty { listOf(GroceryListEmptyViewModel) }
      // If there are no recipes, the list holds only the GroceryListEmptyViewModel placeholder.
      return GroceryListUIMapper(
        items = items
      )
    }
  }
}
