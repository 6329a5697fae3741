package com.peltador.cooking.pushanalytics

import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent as PushMessage

class PushDeliveryDispatchDelegate(
    private val analytics: PushDeliveryAnalytics,
) {
    /**
     * Passes the message through unchanged; null handling lives in PushDeliveryAnalytics.
     */
    suspend fun dispatch(message: PushMessage?) = analytics.dispatch(message)
}
