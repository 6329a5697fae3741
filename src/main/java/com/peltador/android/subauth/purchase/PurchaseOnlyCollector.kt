/*
 * Filters values by runtime type, passing only OnPurchase events to the wrapped collector.
 */
package com.peltador.android.subauth.purchase

import com.peltador.android.subauth.purchase.analytics.SubauthPurchaseAnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector

class PurchaseOnlyCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any other value is dropped without a call downstream.
        if (value is SubauthPurchaseAnalyticsEvent.OnPurchase)
            collector.emit(value)
    }

}
