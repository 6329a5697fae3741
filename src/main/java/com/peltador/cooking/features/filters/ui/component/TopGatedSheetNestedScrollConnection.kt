/*
 * Passes nested scroll and fling events from a lazy list on to a parent connection only for
 * gestures that began while the list was at its top, and swallows them otherwise. The gate is
 * decided once per gesture in onPreScroll, read by the post-scroll and fling callbacks, and
 * cleared in onPostFling.
 */
package com.peltador.cooking.features.filters.ui.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class TopGatedSheetNestedScrollConnection(
    val listState: LazyListState,
    val parentConnection: NestedScrollConnection
) : NestedScrollConnection {

    // Decided on the first user scroll of a gesture and cleared after the fling ends.
    var gateOpen: Boolean? = null

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Non-user sources short-circuit to Offset.Zero without setting the gate, while the first
        // user delta sets it from canScrollBackward and later deltas reuse that value.
        val scrollUpFromTop = source == NestedScrollSource.UserInput &&
            gateOpen ?: (!listState.canScrollBackward).also { gateOpen = it }
        return if (scrollUpFromTop) parentConnection.onPreScroll(available, source) else Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (gateOpen == true) parentConnection.onPostScroll(consumed, available, source) else Offset.Zero

    override suspend fun onPreFling(available: Velocity): Velocity =
        if (gateOpen == true) parentConnection.onPreFling(available) else Velocity.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        (if (gateOpen == true) parentConnection.onPostFling(consumed, available) else Velocity.Zero)
            .also { gateOpen = null }
}
