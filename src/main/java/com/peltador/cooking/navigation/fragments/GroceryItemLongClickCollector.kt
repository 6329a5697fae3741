/*
 * Forwards grocery item events downstream only when their type is LONG_CLICK.
 */
package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.groceryList.GroceryViewModel.ItemAction.Type
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GroceryItemEvent

/**
 * Collector of the filter { type == LONG_CLICK } in GroceryListFragment.onCreate.
 */
class GroceryItemLongClickCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast fails for null or for any non-GroceryItemEvent value, and other event types are
        // silently dropped.
        if ((value as GroceryItemEvent).type == Type.LONG_CLICK) {
            downstream.emit(value)
        }
    }
}
