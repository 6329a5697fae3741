package com.peltador.cooking.pushanalytics

import unnamed.PushMessage

class PushDeliveryDispatchDelegate(
    private val analytics: PushDeliveryAnalytics,
) {
    /**
     * Passes the message through unchanged; null handling lives in PushDeliveryAnalytics.
     */
    suspend fun dispatch(message: PushMessage?) = analytics.dispatch(message)
}
