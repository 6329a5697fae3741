/*
 * Forwards grocery item events downstream only when their type is CLICK.
 */
package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.groceryList.GroceryViewModel.ItemAction.Type
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GroceryItemEvent

/**
 * Collector of the filter { type == CLICK } in GroceryListFragment.onCreate.
 */
class GroceryItemClickCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Unlike an is-check, this cast fails on null or on any value that is not a
        // GroceryItemEvent.
        if ((value as GroceryItemEvent).type == Type.CLICK) {
            downstream.emit(value)
        }
    }
}
