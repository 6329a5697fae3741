/*
 * Collects values of type v that hold recipe entities. The lambda passed to f.c turns one entity
 * into a list item with RecentlyViewedConverters and recipeLookup, and whatever f.c returns is
 * emitted upstream.
 */
package com.peltador.cooking.features.recentlyviewed

import androidx.paging.f
import androidx.paging.v

import kotlinx.coroutines.flow.FlowCollector

import unnamed.RecentlyViewedConverters
import unnamed.RecentlyViewedRecipeEntity

class RecentlyViewedPagerMapper(val upstream: FlowCollector<v<*>>, val repository: RecentlyViewedRepositoryImpl) :
  FlowCollector<v<RecentlyViewedRecipeEntity>> {

  override suspend fun emit(value: v<RecentlyViewedRecipeEntity>) {
    val mapped = f.c(value) { entity: RecentlyViewedRecipeEntity ->
      RecentlyViewedConverters.toListItem(entity, repository.recipeLookup)
    }
    upstream.emit(mapped)
  }
}
