package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeState

class UnfilteredListCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		// A value that is not a HomeState throws ClassCastException before anything is emitted.
		val homeState = value as HomeState
		val items = homeState.viewItems
		val list = ArrayList<Any?>()
		// No item is kept, so the emitted list is always empty.
		for (item in items) {
		}
		collector.emit(list)
	}
}
