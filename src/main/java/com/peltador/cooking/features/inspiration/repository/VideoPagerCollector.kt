/*
 * Forwards each PagingData to the downstream collector after wrapping it in a filter that keeps
 * every item.
 */
package com.peltador.cooking.features.inspiration.repository

import androidx.paging.PagingData
import androidx.paging.filter
import kotlinx.coroutines.flow.FlowCollector

internal class VideoPagerCollector(
    private val downstream: FlowCollector<PagingData<Video>>
) : FlowCollector<PagingData<Video>> {
    override suspend fun emit(value: PagingData<Video>) {
        downstream.emit(value.filter { true })
    }
}
