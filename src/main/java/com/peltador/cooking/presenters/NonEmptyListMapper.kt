/*
 * Maps an ingredient view-model list to true if it has any element, and to false if it is empty.
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.models.GroceryListIngredientItemViewModel
import unnamed.Mapper

object NonEmptyListMapper : Mapper<List<GroceryListIngredientItemViewModel>, Boolean> {

    override fun apply(it: List<GroceryListIngredientItemViewModel>): Boolean = !it.isEmpty()
}
