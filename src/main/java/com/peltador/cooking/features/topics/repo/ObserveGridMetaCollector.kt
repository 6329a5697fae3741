/*
 * Converts each stored remote-key entry into grid metadata for the downstream collector, decoding
 * its aggregations JSON with the repository's codec; a null entry yields the empty metadata.
 */
package com.peltador.cooking.features.topics.repo

import com.peltador.cooking.features.topics.paging.TopicsAggregations
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
import unnamed.TopicGridMeta
import unnamed.TopicRemoteKeyEntity

class ObserveGridMetaCollector(
  private val downstream: FlowCollector<TopicGridMeta>,
  private val repository: TopicRepositoryImpl,
) : FlowCollector<TopicRemoteKeyEntity?> {
  override suspend fun emit(
    value: TopicRemoteKeyEntity?,
  ) {
    val meta = value?.let {
      TopicGridMeta(
        totalCount = it.totalCount,
        aggregations = it.aggregationsJson?.let { json ->
          try {
            repository.aggregationsCodec.storedAggregationsAdapter.fromJson(json)?.let { stored ->
              TopicsAggregations(stored)
            }
          } catch (t: Throwable) {
            Logger.warn("failed to decode aggregations json: ${t.message}")
            null
          }
        },
        updatedAt = it.updatedAt,
      )
    } ?: TopicGridMeta.EMPTY
    downstream.emit(meta)
  }
}
