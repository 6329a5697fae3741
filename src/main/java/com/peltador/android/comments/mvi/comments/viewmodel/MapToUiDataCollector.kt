/*
 * Casts each value to v and hands it to f.c along with a `CommentsViewModel$mapToUiData$1$1` built
 * from mapper. It emits the result downstream.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.paging.f
import androidx.paging.v
import kotlinx.coroutines.flow.FlowCollector

class MapToUiDataCollector(
    val downstream: FlowCollector<Any?>,
    val mapper: CommentsViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(f.c(value as v, `CommentsViewModel$mapToUiData$1$1`(null, mapper)))
    }
}
