/*
 * Maps any grocery list to GroceryListsStatus.TRUE; the list's contents are never read.
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.presenters.RecipeScreenPresenter.GroceryListsStatus
import com.peltador.cooking.rest.models.GroceryList

import unnamed.Mapper

internal object ToTrueStatus : Mapper<GroceryList, GroceryListsStatus> {
    override fun apply(it: GroceryList) = GroceryListsStatus.TRUE
}
