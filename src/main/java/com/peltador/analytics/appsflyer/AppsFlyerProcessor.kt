/*
 * Adapts the AppsFlyer SDK to the processor contract with priority 3, so it runs only when the
 * directive level is at least 3. start() initialises the SDK with the API key and the conversion
 * listener, then starts it. setStopped forwards both directions to the SDK. Install intents are
 * handed to the SDK's broadcast receiver. trackEvent sends only the event names that have an
 * AppsFlyer counterpart, with at most one content detail attached.
 */
package com.peltador.analytics.appsflyer

import android.app.Application
import android.content.Context
import android.content.Intent
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MultipleInstallBroadcastReceiver
import com.peltador.analytics.base.AnalyticsProcessor
import com.peltador.analytics.base.EventName
import unnamed.AnalyticsEvent
import unnamed.ConversionDataListener
import unnamed.HasAssetType
import unnamed.HasContentId
import unnamed.InstallReporter

class AppsFlyerProcessor(
    private val application: Application,
    private val apiKey: String
) : AnalyticsProcessor, InstallReporter {
    private val appsFlyerLib = AppsFlyerLib.getInstance()
    override val priority = 3
    override val name = "AppsFlyer"

    /**
     * Resolved on first read, and throws if the SDK returns null.
     */
    private val appsFlyerUuid: String by lazy {
        appsFlyerLib.getAppsFlyerUID(application)
            ?: throw IllegalArgumentException("cannot get appsflyer uuid")
    }

    override fun setStopped(stopped: Boolean) {
        // Both stopping and un-stopping are passed on, so a raised directive resumes tracking.
        appsFlyerLib.stop(stopped, application)
    }

    override fun start() {
        // init appsflyer
        appsFlyerLib.init(apiKey, ConversionDataListener, application)
        appsFlyerLib.start(application)
    }

    override fun onInstallReceived(context: Context, intent: Intent) {
        MultipleInstallBroadcastReceiver().onReceive(context, intent)
    }

    override fun trackEvent(event: AnalyticsEvent) {
        // only events with an AppsFlyer counterpart are sent
        val afName = when (event.eventName) {
            EventName.pageView -> "af_content_view"
            EventName.subscribeSuccess -> "af_subscribe"
            EventName.saveRecipe -> "af_update"
            EventName.regiSuccess -> "af_complete_registration"
            EventName.loginSuccess -> "af_login"
            EventName.searchQueried -> "af_search"
            EventName.share -> "af_share"
            else -> null
        }
        afName?.let {
            val eventValues = mutableMapOf<String, Any?>()
            // Because of the else-if, an event that has both an asset type and a content id sends
            // only af_content_type.
            if (event is HasAssetType) {
                eventValues["af_content_type"] = event.assetType.name
            } else if (event is HasContentId) {
                eventValues["af_content_id"] = event.contentId
            }
            // An event with no matching interface is still logged, with an empty value map.
            appsFlyerLib.logEvent(
                application.applicationContext,
                it,
                eventValues.toMap()
            )
        }
    }
}
