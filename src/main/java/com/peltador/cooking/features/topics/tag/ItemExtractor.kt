package com.peltador.cooking.features.topics.tag

import kotlinx.coroutines.flow.FlowCollector
import unnamed.GridMetaSnapshot
import unnamed.TopicGridMeta

// Extract the grid from the meta snapshot for the consumer
class ItemExtractor(val downstream: FlowCollector<TopicGridMeta>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Version and request time are dropped here. A value that is not a snapshot throws
    // ClassCastException.
    val grid: TopicGridMeta = (value as GridMetaSnapshot).meta
    downstream.emit(grid)
  }
}
