/*
 * Adapts a downstream collector to nullable RecipeUserState values: each emitted value, null
 * included, is converted by map and passed on.
 */
package com.peltador.cooking.features.usm.impl

import kotlinx.coroutines.flow.FlowCollector

import unnamed.RecipeUserState

internal class MappingCollector<T>(
        private val collector: FlowCollector<T>,
        private val map: (RecipeUserState?) -> T
) : FlowCollector<RecipeUserState?> {
    override suspend fun emit(value: RecipeUserState?) {
        collector.emit(map(value))
    }

}
