/*
 * Turns each CommentsViewState into its selected comment tab's title and emits it. Any other value
 * fails the cast.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CommentsViewState

class SelectedTabCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit((value as CommentsViewState).selectedCommentTab.title)
    }
}
