/*
 * Turns a list-state reading into a snapshot flow, passes it to m with a test that the number is
 * positive, and writes the result as an int into fillToBottomPx.
 */
package com.peltador.cooking.search.landing.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.m
import unnamed.DecayProvider
import unnamed.DispatchingFunction03

class ListFillEffect(
    private val listState: LazyListState,
    private val fillToBottomPx: DecayProvider
) {
    suspend operator fun invoke() {
        val height = snapshotFlow(DispatchingFunction03(14, listState))
            .m { (it as Number).toInt() > 0 }
        fillToBottomPx.setIntValue((height as Number).toInt())
    }
}
