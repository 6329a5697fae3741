/*
 * Callback that hands a received grocery list straight to the presenter's
 * handleGroceryListResponse, adding no handling of its own.
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.rest.models.GroceryList
import unnamed.Function1Callback

class DeleteSelectedItemsResponseHandler(
    private val presenter: GroceryListPresenter
) : Function1Callback<GroceryList, Unit> {

    override fun invoke(p1: GroceryList) {
        presenter.handleGroceryListResponse(p1)
    }
}
