/*
 * Maps each browse reel state to its canShowReel flag and forwards it, one value per state,
 * without filtering.
 */
package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector
import unnamed.BrowseReelState

internal class SecondBooleanMapCollector(private val delegate: FlowCollector<Boolean?>) :
    FlowCollector<BrowseReelState> {

    override suspend fun emit(value: BrowseReelState) = delegate.emit(value.canShowReel)
}
