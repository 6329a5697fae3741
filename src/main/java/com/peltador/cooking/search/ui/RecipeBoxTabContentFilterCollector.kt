package com.peltador.cooking.search.ui

import kotlinx.coroutines.flow.FlowCollector

// Forwards only true values to the downstream collector
class RecipeBoxTabContentFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    /**
     * False values never reach downstream, which ignores the value it gets.
     */
    override suspend fun emit(value: Boolean) { if (value) downstream.emit(value) }
}
