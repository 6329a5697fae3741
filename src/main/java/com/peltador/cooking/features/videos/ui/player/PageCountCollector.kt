/*
 * Turns each incoming VideosStates into its videos().size and passes that count to the wrapped Int
 * collector.
 */
package com.peltador.cooking.features.videos.ui.player

import kotlinx.coroutines.flow.FlowCollector
import unnamed.VideosStates

class PageCountCollector(private val collector: FlowCollector<Int>) : FlowCollector<VideosStates> {

    override suspend fun emit(value: VideosStates) {
        collector.emit(value.videos().size)
    }
}
