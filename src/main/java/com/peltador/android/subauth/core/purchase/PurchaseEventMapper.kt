package com.peltador.android.subauth.core.purchase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.OnPurchase
import unnamed.PurchaseState

/**
 * Casts each event to [OnPurchase] and forwards it to [on].
 */
internal class PurchaseEventMapper(private val on: FlowCollector<OnPurchase>) : FlowCollector<PurchaseState> {
    override suspend fun emit(value: PurchaseState) {
        // Precondition: only OnPurchase arrives; any other state throws ClassCastException.
        on.emit(value as OnPurchase)
    }
}
