/*
 * Calls onLoaded for every emitted value, whether true or false.
 */
package com.peltador.cooking.search.ui

import kotlinx.coroutines.flow.FlowCollector

class LoadedContentCollector(
    private val onLoaded: () -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) { onLoaded() }
}
