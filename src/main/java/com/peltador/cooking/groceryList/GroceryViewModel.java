/*
 * A view model that exposes grocery-list operations. Each public method launches its coroutine in
 * the view model's scope and returns immediately. Two state holders and a default state value are
 * set up at construction. The delete method splits the item references into whole-recipe deletions
 * and single-ingredient deletions, and sends both lists in one request.
 */
package com.peltador.cooking.groceryList;

import com.peltador.cooking.common.models.RecipeUri;
import com.peltador.cooking.domain.groceryList.GroceryListUseCase;
import com.peltador.cooking.network.models.DeleteFromGroceryList;
import com.peltador.cooking.network.models.DeleteIngredientFromGroceryListItem;
import com.peltador.cooking.network.models.DeleteRecipeFromGroceryListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BaseSpacing;
import unnamed.ComposeUtilsKt;
import unnamed.CoroutineUtils;
import unnamed.DefaultValues;
import unnamed.GroceryItemRef;
import unnamed.HashUtils;
import unnamed.MutableStateHolder;
import unnamed.ProfileInstallerCallback;
import androidx.lifecycle.ViewModel;

public final class GroceryViewModel extends ViewModel {
    public final GroceryListUseCase groceryListUseCase;
    public final MutableStateHolder recipeExistsState;
    public final MutableStateHolder groceryItemsState;
    public final ProfileInstallerCallback defaultState;

    public GroceryViewModel(GroceryListUseCase groceryListUseCase) {
        super();
        this.groceryListUseCase = groceryListUseCase;
        this.recipeExistsState = new MutableStateHolder();
        this.groceryItemsState = new MutableStateHolder();
        // Taken from the shared DefaultValues.initialState when the view model is built, not
        // created per instance.
        this.defaultState = DefaultValues.initialState;
    }

    public final void addRecipeToGroceryList(RecipeUri recipeUri) {
        CoroutineUtils.launch(ComposeUtilsKt.getViewModelScope(this), null, null, new GroceryViewModel$addRecipeToGroceryList$1(this, recipeUri, null), 3);
    }

    public final void checkRecipeExistsInGroceryList(RecipeUri recipeUri) {
        CoroutineUtils.launch(ComposeUtilsKt.getViewModelScope(this), null, null, new GroceryViewModel$checkRecipeExistsInGroceryList$1(this, recipeUri, null), 3);
    }

    /**
     * An item with no ingredientId means the whole recipe is deleted; an item with an ingredientId
     * means only that ingredient is deleted. Example: refs A(id null), B(id 5) and C(id null) give
     * recipe deletions for A's and C's URIs and one ingredient deletion (B's URI, 5).
     */
    public final void deleteItemsFromGroceryList(List itemRefs) {
        ArrayList recipesToDelete = new ArrayList();
        Iterator it = itemRefs.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            GroceryItemRef item = (GroceryItemRef) next;
            if (item.ingredientId == null) {
                recipesToDelete.add(next);
            }
        }

        // The capacity is derived from the size of the recipe list. The 10 is passed along as
        // given.
        ArrayList deleteItems = new ArrayList(BaseSpacing.capacityFor(recipesToDelete, 10));
        ArrayList deleteRecipes = recipesToDelete;
        Iterator recipeDeleteIter = deleteRecipes.iterator();
        while (recipeDeleteIter.hasNext()) {
            GroceryItemRef recipe = (GroceryItemRef) recipeDeleteIter.next();
            DeleteRecipeFromGroceryListItem deleteItem = new DeleteRecipeFromGroceryListItem(recipe.recipeUri);
            deleteItems.add(deleteItem);
        }

        ArrayList deleteIngredients = new ArrayList();
        // This second pass goes over the full input list again, not over the filtered recipes. The
        // two passes select disjoint items, so no reference ends up in both lists.
        Iterator ingredientDeleteIter = itemRefs.iterator();
        while (ingredientDeleteIter.hasNext()) {
            GroceryItemRef item = (GroceryItemRef) ingredientDeleteIter.next();
            RecipeUri recipeUri = item.recipeUri;
            Number ingredientNum = item.ingredientId;
            DeleteIngredientFromGroceryListItem deleteItem;
            if (ingredientNum != null) {
                // intValue narrows any Number to int. A value outside the int range, or one with a
                // fraction, will not keep its original value.
                deleteItem = new DeleteIngredientFromGroceryListItem(recipeUri, ingredientNum.intValue());
            } else {
                deleteItem = null;
            }
            if (deleteItem != null) {
                deleteIngredients.add(deleteItem);
            }
        }

        // The request is built and launched even when both lists are empty, for example when
        // itemRefs is empty.
        DeleteFromGroceryList request = new DeleteFromGroceryList(deleteItems, deleteIngredients);
        CoroutineUtils.launch(ComposeUtilsKt.getViewModelScope(this), null, null, new GroceryViewModel$deleteItemsGroceryList$1(this, request, null), 3);
    }

    public final void fetchGroceryList() {
        CoroutineUtils.launch(ComposeUtilsKt.getViewModelScope(this), null, null, new GroceryViewModel$fetchGroceryList$1(this, null), 3);
    }
}
