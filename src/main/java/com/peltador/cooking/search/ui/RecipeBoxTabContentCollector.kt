/*
 * Calls onLoaded on every emission, ignoring the Boolean value itself.
 */
package com.peltador.cooking.search.ui

import kotlinx.coroutines.flow.FlowCollector

class RecipeBoxTabContentCollector(
    private val onLoaded: () -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) { onLoaded() }
}
