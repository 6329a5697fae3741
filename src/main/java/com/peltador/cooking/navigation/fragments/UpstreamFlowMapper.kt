/*
 * Collects grocery list snapshots and passes each one's content to the wrapped collector in
 * arrival order, suspending until that emit returns.
 */
package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector
import unnamed.GroceryListContent
import unnamed.GroceryListSnapshot

class UpstreamFlowMapper constructor(
  @JvmField val upstream: FlowCollector<GroceryListContent>
) : FlowCollector<GroceryListSnapshot> {
  override suspend fun emit(value: GroceryListSnapshot) {
    upstream.emit(value.content)
  }
}
