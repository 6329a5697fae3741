/*
 * Sits in a flow as the collector of entity lists. Each list is converted item by item with
 * RecentlyViewedConverters and the repository's recipeLookup, then emitted upstream in the same
 * order.
 */
package com.peltador.cooking.features.recentlyviewed

import kotlinx.coroutines.flow.FlowCollector

import unnamed.RecentlyViewedConverters
import unnamed.RecentlyViewedRecipeEntity

class RecentlyViewedListMapper(val upstream: FlowCollector<List<*>>, val repository: RecentlyViewedRepositoryImpl) :
  FlowCollector<List<RecentlyViewedRecipeEntity>> {

  override suspend fun emit(value: List<RecentlyViewedRecipeEntity>) {
    val mapped = value.map { entity -> RecentlyViewedConverters.toListItem(entity, repository.recipeLookup) }
    upstream.emit(mapped)
  }
}
