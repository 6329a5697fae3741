/*
 * Accepts an item action only when its type is CLICK, and rejects every other action type.
 */
package com.peltador.cooking.presenters

import unnamed.Filter

object ClickActionFilter : Filter<GroceryListPresenter.ItemAction> {

    override fun test(it: GroceryListPresenter.ItemAction) =
        it.type == GroceryListPresenter.ItemAction.Type.CLICK
}
