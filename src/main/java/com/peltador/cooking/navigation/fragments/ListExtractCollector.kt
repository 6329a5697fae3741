package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeState

class ListExtractCollector(private val c: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a HomeState throws ClassCastException, so nothing is emitted for it.
        val state = value as HomeState
        val items = state.viewItems
        val list = ArrayList<Any?>()
        // No item is kept, so the emitted list is always empty.
        for (item in items) {
        }
        c.emit(list)
    }
}
