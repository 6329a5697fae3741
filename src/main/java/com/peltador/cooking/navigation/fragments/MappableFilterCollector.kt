/*
 * Turns each home state into the list of its video grid items and emits that list.
 */
package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeState
import unnamed.VideoGridItem

class MappableFilterCollector(private val c: FlowCollector<Any?>) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		val homeState = value as HomeState
		// Order is kept, and the list may be empty.
		val state = homeState.viewItems.filterIsInstance<VideoGridItem>()
		c.emit(state)
	}
}
