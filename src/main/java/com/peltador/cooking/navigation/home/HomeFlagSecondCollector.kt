/*
 * Maps each ReelVideoPlayerState to its isReelsContainerVisible flag and passes that boolean on to
 * downstream.
 */
package com.peltador.cooking.navigation.home

import unnamed.ReelVideoPlayerState
import unnamed.og3

class HomeFlagSecondCollector(private val downstream: og3<Boolean>) : og3<ReelVideoPlayerState> {
    override suspend fun emit(value: ReelVideoPlayerState) {
        downstream.emit(value.isReelsContainerVisible)
    }
}
