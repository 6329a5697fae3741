/*
 * Extracts the grocery list item from an item action, keeping the item and discarding its type.
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.models.GroceryListItem
import unnamed.Mapper

object LongClickActionMapper : Mapper<GroceryListPresenter.ItemAction, GroceryListItem> {

    override fun apply(it: GroceryListPresenter.ItemAction): GroceryListItem = it.item
}
