/*
 * Passes only OnPurchase states on to the downstream collector and silently drops every other
 * PurchaseState.
 */
package com.peltador.cooking.integrations.subauth

import kotlinx.coroutines.flow.FlowCollector
import unnamed.OnPurchase
import unnamed.PurchaseState

class PurchaseFilterCollector(private val downstream: FlowCollector<PurchaseState>) :
    FlowCollector<PurchaseState> {
    override suspend fun emit(value: PurchaseState) {
        when (value) {
            is OnPurchase -> downstream.emit(value)
        }
    }
}
