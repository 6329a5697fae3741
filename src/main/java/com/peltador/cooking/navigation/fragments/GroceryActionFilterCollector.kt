/*
 * Passes values downstream only when they are GroceryListAction, and drops all others.
 */
package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector
import unnamed.GroceryListAction

/**
 * Collector of the filterIsInstance<GroceryListAction>() in GroceryListFragment.onCreate.
 */
class GroceryActionFilterCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // An is-check rather than a cast lets other values pass by without throwing.
        if (value is GroceryListAction) {
            downstream.emit(value)
        }
    }
}
