package com.peltador.cooking.groceryList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.domain.groceryList.GroceryListUseCase
import com.peltador.cooking.models.GroceryListItem
import com.peltador.cooking.network.models.DeleteFromGroceryList
import com.peltador.cooking.network.models.DeleteIngredientFromGroceryListItem
import com.peltador.cooking.network.models.DeleteRecipeFromGroceryListItem
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.GroceryItem
import unnamed.GroceryListState
import unnamed.RecipeExistsState

class GroceryViewModel(
    private val groceryListUseCase: GroceryListUseCase
) : ViewModel() {
    private val groceryListResults = MutableLiveData<ApiResult<GroceryListState>>()
    private val recipeExistsResults = MutableLiveData<ApiResult<RecipeExistsState>>()
    private val stateMapper = StateMapper

    private fun postLoading() =
        groceryListResults.postValue(ApiResult.loading())

    class ItemAction(
        val type: Type,
        val item: GroceryListItem
    ) {
        enum class Type {
            CLICK, LONG_CLICK
        }
    }

    // Items without an ingredient remove their whole recipe; items with a quantity remove that ingredient.
    private fun buildDeleteRequest(items: List<GroceryItem>): DeleteFromGroceryList {
        val deleteList = items.filter { it.ingredient == null }
            .map { DeleteRecipeFromGroceryListItem(it.recipeId) }
        // This is separate from the recipe filter, so one item can produce both entries; an item
        // with an ingredient but no quantity produces none.
        val ingredientList = items.mapNotNull { groceryListItem ->
            groceryListItem.quantity?.let {
                DeleteIngredientFromGroceryListItem(
                    groceryListItem.uri,
                    it
                )
            }
        }
        return DeleteFromGroceryList(deleteList, ingredientList)
    }

    fun addRecipeToGroceryList(recipeUri: RecipeUri) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the value is set directly rather than
            // posted.
            groceryListResults.value = stateMapper.groceryListMapper()(
                groceryListUseCase.executeAddRecipeToGroceryList(
                    recipeUri,
                )
            )
        }
    }

    /**
     * These results go to their own LiveData, so an existence check never replaces the grocery
     * list state.
     */
    fun checkRecipeExistsInGroceryList(recipeUri: RecipeUri) {
        viewModelScope.launch {
            recipeExistsResults.value = stateMapper.recipeExistsMapper()(
                groceryListUseCase.executeCheckRecipeExistsInGroceryList(
                    recipeUri
                )
            )
        }
    }

    fun deleteItemsGroceryList(items: List<GroceryItem>) {
        // The request is built before launching, from the list as passed at call time.
        val request = buildDeleteRequest(items)
        viewModelScope.launch {
            groceryListResults.value =
                stateMapper.groceryListMapper()(
                    groceryListUseCase.deleteFromGroceryList(request)
                )
        }
    }

    fun fetchGroceryList() {
        viewModelScope.launch {
            // Only fetching emits a loading state first; add and delete emit just their result.
            postLoading()
            groceryListResults.value = stateMapper.groceryListMapper()(groceryListUseCase.executeFetchGroceryList())
        }
    }

    /**
     * The cast hides the setters, so observers cannot push values.
     */
    fun getGroceryListLiveData() = groceryListResults as LiveData<ApiResult<GroceryListState>>

    fun getRecipeExistsLiveData() = recipeExistsResults as LiveData<ApiResult<RecipeExistsState>>

}
