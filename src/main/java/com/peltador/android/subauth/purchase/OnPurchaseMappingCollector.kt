/*
 * Forwards every value to the wrapped collector, cast to OnPurchase.
 */
package com.peltador.android.subauth.purchase

import com.peltador.android.subauth.purchase.analytics.SubauthPurchaseAnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector

class OnPurchaseMappingCollector<T>(
    private val collector: FlowCollector<SubauthPurchaseAnalyticsEvent.OnPurchase>
) : FlowCollector<T> {

    /**
     * Any non-OnPurchase value makes this cast throw ClassCastException, which propagates out of
     * the upstream collection.
     */
    override suspend fun emit(value: T) = collector.emit((value as SubauthPurchaseAnalyticsEvent.OnPurchase))

}
