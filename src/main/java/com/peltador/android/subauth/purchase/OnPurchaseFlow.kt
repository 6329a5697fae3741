/*
 * Narrows a stream of purchase analytics events to the OnPurchase subtype by wrapping each
 * downstream collector in OnPurchaseMappingCollector when collected.
 */
package com.peltador.android.subauth.purchase

import com.peltador.android.subauth.purchase.analytics.SubauthPurchaseAnalyticsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnPurchaseFlow(
    private val upstream: Flow<SubauthPurchaseAnalyticsEvent>
) : Flow<SubauthPurchaseAnalyticsEvent.OnPurchase> {
    override suspend fun collect(collector: FlowCollector<SubauthPurchaseAnalyticsEvent.OnPurchase>) {
        // Each collect call collects upstream anew.
        upstream.collect(
            OnPurchaseMappingCollector(
                collector
            )
        )
    }
}
