/*
 * Turns each purchase state into a purchase event for a downstream collector of Any. Success,
 * cancellation and failure map to their own events, and any other result maps to
 * PurchaseOtherEvent.
 */
package com.peltador.cooking.integrations.subauth

import kotlinx.coroutines.flow.FlowCollector
import unnamed.OnPurchase
import unnamed.PurchaseCancelled
import unnamed.PurchaseCancelledEvent
import unnamed.PurchaseFailed
import unnamed.PurchaseFailedEvent
import unnamed.PurchaseOtherEvent
import unnamed.PurchaseState
import unnamed.PurchaseSucceededEvent
import unnamed.PurchaseSuccess

class PurchaseMappingCollector(
    private val downstream: FlowCollector<Any>,
    owner: SubauthPurchaseClientImpl
) : FlowCollector<PurchaseState> {
    /**
     * The cast throws ClassCastException for any state that is not OnPurchase, so the states need
     * filtering first, as PurchaseFilterCollector does.
     */
    override suspend fun emit(value: PurchaseState) {
        // Maps the purchase result to the matching event
        val event = when ((value as OnPurchase).result) {
            is PurchaseSuccess -> PurchaseSucceededEvent()
            is PurchaseCancelled -> PurchaseCancelledEvent()
            is PurchaseFailed -> PurchaseFailedEvent()
            else -> PurchaseOtherEvent()
        }
        downstream.emit(event)
    }
}
