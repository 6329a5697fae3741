/*
 * Filters a purchase analytics event stream to OnPurchase events via PurchaseOnlyCollector, while
 * keeping the base event type for downstream collectors.
 */
package com.peltador.android.subauth.purchase

import com.peltador.android.subauth.purchase.analytics.SubauthPurchaseAnalyticsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseOnlyFlow(
    private val upstream: Flow<SubauthPurchaseAnalyticsEvent>
) : Flow<SubauthPurchaseAnalyticsEvent> {
    /**
     * Each collect call collects upstream again.
     */
    override suspend fun collect(collector: FlowCollector<SubauthPurchaseAnalyticsEvent>) {
        upstream.collect(
            PurchaseOnlyCollector(
                collector
            )
        )
    }
}
