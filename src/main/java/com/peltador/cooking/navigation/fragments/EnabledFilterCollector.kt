/*
 * Forwards browse init states unchanged, dropping any whose initialized flag is false, so the
 * delegate sees only initialized ones.
 */
package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector
import unnamed.BrowseInitState

internal class EnabledFilterCollector(private val delegate: FlowCollector<BrowseInitState>) :
    FlowCollector<BrowseInitState> {

    override suspend fun emit(value: BrowseInitState) {
        if (value.initialized) {
            delegate.emit(value)
        }
    }
}
