/*
 * Maps each ReelVideoPlayerState to its initialPage value and passes that int to downstream.
 */
package com.peltador.cooking.navigation.home

import unnamed.ReelVideoPlayerState
import unnamed.og3

class HomeIntFieldCollector(private val downstream: og3<Int>) : og3<ReelVideoPlayerState> {
    override suspend fun emit(value: ReelVideoPlayerState) {
        downstream.emit(value.initialPage)
    }
}
