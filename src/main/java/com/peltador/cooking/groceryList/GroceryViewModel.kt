/*
 * Connects the UI to grocery-list operations through two LiveData streams. One carries the results
 * of fetch, add and delete calls; the other carries recipe-existence checks and is also exposed as
 * a Boolean. Each public action launches a coroutine in viewModelScope, waits for the use case and
 * writes the returned DataResult to the matching stream. A fetch first posts a LOADING result so
 * observers can show progress before the data arrives.
 */
package com.peltador.cooking.groceryList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.peltador.cooking.common.ResultType
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.domain.groceryList.GroceryListUseCase
import com.peltador.cooking.models.GroceryListItemViewModel
import com.peltador.cooking_domain.groceryList.DeleteFromGroceryListRequest
import com.peltador.cooking_domain.groceryList.DeleteIngredientFromGroceryListItem
import com.peltador.cooking_domain.groceryList.DeleteRecipeFromGroceryListItem
import kotlinx.coroutines.launch
import com.peltador.cooking_domain.groceryList.CheckRecipeExistsInGroceryListModel
import unnamed.DataResult
import unnamed.GroceryListItemDeletion

class GroceryViewModel(
    private val groceryListUseCase: GroceryListUseCase
) : ViewModel() {
    /**
     * Fetch, add and delete all share this stream, so observers see whichever call finished last
     * and cannot tell which call produced it.
     */
    private val groceryListResults = MutableLiveData<DataResult<Any>>()
    private val recipeExistsResults = MutableLiveData<DataResult<Any>>()

    /** Whether the last recipe checked is on the grocery list. */
    val recipeExistsState: LiveData<Boolean> =
        recipeExistsResults.map { (it.data as? CheckRecipeExistsInGroceryListModel)?.exists == true }

    /**
     * setValue must run on the main thread. fetchGroceryList calls it inside viewModelScope, whose
     * dispatcher is the main one.
     */
    private fun postLoading() =
        groceryListResults.setValue(DataResult(ResultType.LOADING))

    /**
     * Pairs a grocery list item with whether it was tapped or long-pressed.
     */
    class ItemAction(
        val type: Type,
        val item: GroceryListItemViewModel
    ) {
        enum class Type {
            CLICK, LONG_CLICK
        }
    }

    // Items without an ingredient remove their whole recipe; items with a quantity remove that ingredient.
    private fun buildDeleteRequest(items: List<GroceryListItemDeletion>): DeleteFromGroceryListRequest {
        // Example: items (uri A, no ingredient) and (uri B, ingredient id x) give one recipe
        // deletion for A and one ingredient deletion for B with id x.
        val deleteList = items.filter { it.ingredientId == null }
            .map { DeleteRecipeFromGroceryListItem(it.recipeUri.toString()) }
        val ingredientList = items.mapNotNull { groceryListItem ->
            groceryListItem.ingredientId?.let {
                DeleteIngredientFromGroceryListItem(
                    groceryListItem.recipeUri.toString(),
                    it
                )
            }
        }
        return DeleteFromGroceryListRequest(deleteList, ingredientList)
    }

    fun addRecipeToGroceryList(recipeUri: RecipeUri) {
        viewModelScope.launch {
            groceryListResults.value = groceryListUseCase.executeAddRecipeToGroceryList(
                recipeUri,
            )
        }
    }

    fun checkRecipeExistsInGroceryList(recipeUri: RecipeUri) {
        viewModelScope.launch {
            recipeExistsResults.value = groceryListUseCase.executeCheckRecipeExistsInGroceryList(
                recipeUri
            )
        }
    }

    fun deleteItems(items: List<GroceryListItemDeletion>) {
        // The request is built before the coroutine launches, so its lists are mapped from the
        // items as they were passed at call time.
        val request = buildDeleteRequest(items)
        viewModelScope.launch {
            groceryListResults.value = groceryListUseCase.deleteFromGroceryList(request)
        }
    }

    fun fetchGroceryList() {
        viewModelScope.launch {
            postLoading()
            groceryListResults.value = groceryListUseCase.executeFetchGroceryList()
        }
    }

    /**
     * The cast only narrows the type so callers cannot post values; the same instance is returned.
     */
    fun getGroceryListLiveData() = groceryListResults as LiveData<DataResult<Any>>

    fun getRecipeExistsLiveData() = recipeExistsResults as LiveData<DataResult<Any>>

}
