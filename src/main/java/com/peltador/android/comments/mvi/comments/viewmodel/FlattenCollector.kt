/*
 * Casts each value to v and passes its a field to tc7 together with a
 * `CommentsViewModel$flatten$1$1`. It then builds a new v with the original b and c, and emits
 * that downstream.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.paging.v
import kotlinx.coroutines.flow.FlowCollector
import unnamed.tc7

class FlattenCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val flattened = v(tc7((value as v).a, `CommentsViewModel$flatten$1$1`(2, null), 0),
            value.b, value.c)
        downstream.emit(flattened)
    }
}
