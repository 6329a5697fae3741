package com.peltador.cooking.features.topics.tag

import kotlinx.coroutines.flow.FlowCollector
import unnamed.GridMetaSnapshot
import unnamed.GridRequest
import unnamed.TopicGridMeta

// Pairs each grid emission with the version and request time of the request that produced it
class GridMetaCombiner(val downstream: FlowCollector<GridMetaSnapshot>, val gridMeta: GridRequest) :
  FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val grid: TopicGridMeta = value as TopicGridMeta

    // Every grid is tagged with the version of the request passed in, which later lets its version
    // be recorded as seen.
    val snapshot = GridMetaSnapshot(gridMeta.version, gridMeta.requestedAt, grid)
    downstream.emit(snapshot)
  }
}
