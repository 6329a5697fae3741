/*
 * Wraps a downstream collector so that other PurchaseState kinds return at once without reaching
 * it, while OnPurchase values pass through in order and suspend until it accepts them.
 */
package com.peltador.android.subauth.core.purchase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.OnPurchase
import unnamed.PurchaseState

/**
 * Forwards only [OnPurchase] events to [on].
 */
internal class PurchaseEventFilter(private val on: FlowCollector<PurchaseState>) :
    FlowCollector<PurchaseState> {
    override suspend fun emit(value: PurchaseState) {
        when (value) {
            is OnPurchase -> on.emit(value)
            else -> {}
        }
    }
}
