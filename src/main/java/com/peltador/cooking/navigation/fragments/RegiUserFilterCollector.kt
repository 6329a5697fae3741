/*
 * Narrows an untyped flow to a collector of registered users: nulls and values of any other type
 * are dropped without error or emission.
 */
package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.common.models.CookingAppRegiUser
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [CookingAppRegiUser] values to the delegate.
 */
internal class RegiUserFilterCollector(private val delegate: FlowCollector<CookingAppRegiUser>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is CookingAppRegiUser) {
            delegate.emit(value)
        }
    }
}
