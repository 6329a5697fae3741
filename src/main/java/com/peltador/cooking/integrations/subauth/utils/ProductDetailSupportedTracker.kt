/*
 * Reports whether the subscription product-detail query is available during a login flow, sending
 * an availability event through the base tracker. When the query reports it unavailable, an error
 * is also logged with the device's Play Services version code attached as a key-value pair.
 */
package com.peltador.cooking.integrations.subauth.utils

import android.app.Application

import kotlin.Pair

import com.peltador.android.performancetrackerclient.event.base.BaseEventTracker

import unnamed.ExceptionUtils
import unnamed.PlayServicesVersions
import unnamed.ProductDetailAvailableEvent
import unnamed.SubauthLoginFlow
import unnamed.TrackerEventContext
import unnamed.TrackerEventSink
import unnamed.TrackerEventSource

class ProductDetailSupportedTracker(
    val application: Application,
    eventSource: TrackerEventSource,
    eventSink: TrackerEventSink,
    eventContext: TrackerEventContext
) : BaseEventTracker(eventSource, eventSink, eventContext) {

    suspend fun trackProductDetailAvailability(loginFlow: SubauthLoginFlow) {
        // A failed fetchSubscriptions result yields null, so nothing is reported or logged in that
        // case.
        loginFlow.fetchSubscriptions().getOrNull()?.let { isAvailable: Boolean ->
            reportEvent(
                ProductDetailAvailableEvent(
                    isAvailable
                )
            )
            // Only the unsupported case is logged as an error; an available result produces the
            // event alone.
            if (!isAvailable) {
                ExceptionUtils.logError(
                    "Product Detail API is Not Supported",
                    "Product Detail API is Not Supported",
                    Pair(
                        "googlePlayServicesVersion",
                        PlayServicesVersions.versionCode(application).toString()
                    )
                )
            }
        }
    }
}
