/*
 * Forwards a chosen set of analytics events to the AppsFlyer SDK. start must run before logging:
 * it initialises the shared AppsFlyerLib instance with the key and AppsFlyerConfig, then starts
 * it. logEvent maps known event names to AppsFlyer event names and drops all others. stop and
 * onInstallReceived pass straight through to the SDK.
 */
package com.peltador.cooking.integrations.analytics.appsflyer

import android.app.Application
import android.content.Context
import android.content.Intent
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MultipleInstallBroadcastReceiver
import com.peltador.cooking.integrations.analytics.base.EventName
import unnamed.AnalyticsEvent
import unnamed.AnalyticsProcessor
import unnamed.AppsFlyerConfig
import unnamed.ContentIdEvent
import unnamed.ContentTypedEvent
import unnamed.Nameable

class AppsFlyerProcessor(
    private val application: Application,
    key: String
) : AnalyticsProcessor, Nameable {

    private val appsFlyerKey = key
    override val order: Int = 3

    /**
     * The UID is read only on first access, after construction, so appsFlyerLib declared below is
     * already set. A null UID throws IllegalArgumentException.
     */
    private val appsFlyerUUID by lazy {
        appsFlyerLib.getAppsFlyerUID(application)
            ?: throw IllegalArgumentException("cannot get appsflyer uuid")
    }
    private val appsFlyerLib = AppsFlyerLib.getInstance()

    override val name = "AppsFlyer"

    override fun start() {
        appsFlyerLib.init(appsFlyerKey, AppsFlyerConfig, application)
        appsFlyerLib.start(application)
    }

    override fun logEvent(event: AnalyticsEvent) {
        val afEventName = when (event.eventName) {
            EventName.pageView -> "af_content_view"
            EventName.subscribeSuccess -> "af_subscribe"
            EventName.saveRecipe -> "af_update"
            EventName.searchQueried -> "af_search"
            EventName.loginSuccess -> "af_login"
            EventName.regiSuccess -> "af_complete_registration"
            EventName.share -> "af_share"
            else -> null
        }
        // Event names with no mapping yield null and send nothing.
        if (afEventName != null) {
            val params = mutableMapOf<String, String>()
            // At most one parameter is added. An event matching both types gets only the content
            // type. Any other event is logged with an empty map.
            when (event) {
                is ContentTypedEvent -> params["af_content_type"] = event.contentType.name
                is ContentIdEvent -> params["af_content_id"] = event.contentId
            }

            appsFlyerLib.logEvent(application.applicationContext, afEventName, params.toMap())
        }
    }

    /**
     * Does nothing when shouldStop is false.
     */
    override fun stop(shouldStop: Boolean) {
        if (shouldStop) appsFlyerLib.stop(true, application)
    }

    /**
     * Each call creates a new MultipleInstallBroadcastReceiver and hands it the install broadcast.
     */
    override fun onInstallReceived(context: Context, intent: Intent) {
        MultipleInstallBroadcastReceiver().onReceive(context, intent)
    }
}
