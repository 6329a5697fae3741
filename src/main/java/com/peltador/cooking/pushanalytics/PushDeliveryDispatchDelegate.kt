/*
 * Forwards dispatch unchanged to PushDeliveryAnalytics and returns its Result, which exposes the
 * internal method through a public class.
 */
package com.peltador.cooking.pushanalytics

import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent

class PushDeliveryDispatchDelegate(
    private val analytics: PushDeliveryAnalytics,
) {
    suspend fun dispatch(message: PushDeliveryEvent?) = analytics.dispatch(message)
}
