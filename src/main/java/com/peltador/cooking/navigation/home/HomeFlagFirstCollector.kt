/*
 * Maps each ReelVideoPlayerState to its isReelShown flag and passes that boolean to downstream.
 */
package com.peltador.cooking.navigation.home

import unnamed.ReelVideoPlayerState
import unnamed.og3

class HomeFlagFirstCollector(private val downstream: og3<Boolean>) : og3<ReelVideoPlayerState> {
    override suspend fun emit(value: ReelVideoPlayerState) {
        downstream.emit(value.isReelShown)
    }
}
