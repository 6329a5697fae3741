/*
 * Collects lists and forwards only each list's size to the wrapped collector, so an empty list
 * emits 0.
 */
package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector

class ListSizeFlowMapper<T> constructor(
  @JvmField val upstream: FlowCollector<@JvmSuppressWildcards Int>
) : FlowCollector<List<@JvmSuppressWildcards T & Any>> {
  override suspend fun emit(value: List<@JvmSuppressWildcards T & Any>) {
    upstream.emit(value.size)
  }
}
