/*
 * Turns a flow of paged topic recipe entities into paged cards by handing each upstream page to a
 * mapping collector bound to the caller's collector.
 */
package com.peltador.cooking.features.topics.repo

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RealCard
import unnamed.TopicRecipeEntity

class GridPagerFlow(
  private val upstream: Flow<PagingData<TopicRecipeEntity>>,
  private val repository: TopicRepositoryImpl,
) : Flow<PagingData<RealCard>> {
  override suspend fun collect(collector: FlowCollector<PagingData<RealCard>>) {
    collector.run {
      // Upstream is collected afresh on every collect call of this flow.
      upstream.collect(
        collector = GridPagerMapCollector(
          downstream = this,
          repository,
        ),
      )
    }
  }
}
