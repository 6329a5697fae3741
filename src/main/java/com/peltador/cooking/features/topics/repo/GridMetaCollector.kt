/*
 * Turns each stored grid-meta row, or its absence, into a GridMeta and passes it to the wrapped
 * collector, one emit per row; aggregations JSON that fails to decode is logged and dropped rather
 * than failing the emit.
 */
package com.peltador.cooking.features.topics.repo

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AggregationsData
import unnamed.GridMeta
import unnamed.KeyedVarargsCall
import unnamed.Logger2
import unnamed.TopicGridMetaRow

class GridMetaCollector(
    val upstream: FlowCollector<GridMeta>,
    val repository: TopicRepositoryImpl,
) : FlowCollector<TopicGridMetaRow?> {
    override suspend fun emit(value: TopicGridMetaRow?) {
        // A missing row still emits, as GridMeta.EMPTY.
        val gridMeta = if (value == null) {
            GridMeta.EMPTY
        } else {
            // Null when there is no JSON, when the codec returns null, or when decoding throws.
            val aggregations = value.aggregationsJson?.let { encoded ->
                runCatching {
                    repository.jsonCodec.store.fromJson(
                        encoded,
                    )?.let(::AggregationsData)
                }.onFailure { error ->
                    val message = "failed to decode aggregations json: ${error.message}"
                    Logger2.warn(message, KeyedVarargsCall(message, 0, emptyArray<Any?>()))
                }.getOrNull()
            }
            GridMeta(value.totalCount, aggregations, value.updatedAt)
        }
        upstream.emit(gridMeta)
    }
}
