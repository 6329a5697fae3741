/*
 * Maps whether the recipe exists in a grocery list to a status: true gives
 * GroceryListsStatus.TRUE, false gives FALSE.
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.presenters.RecipeScreenPresenter.GroceryListsStatus

import unnamed.Mapper

internal object ToGroceryListsStatus : Mapper<Boolean, GroceryListsStatus> {
    override fun apply(recipeExistsInGroceryList: Boolean): GroceryListsStatus {
        return if (recipeExistsInGroceryList) GroceryListsStatus.TRUE else GroceryListsStatus.FALSE
    }
}
