/*
 * Sends the app's log and crash calls to App Center. Level calls become Analytics events,
 * exceptions go to Crashes, and the SDK is started from the lifecycle onCreate callback. The
 * appSecret, application and minLevel fields are lateinit, so they must be assigned before
 * onCreate and before any log call, since log reads minLevel.
 */
package com.peltador.cooking.diagnostics.provider

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import unnamed.DiagnosticsProvider

/**
 * LogProvider for App Center. Supports Analytics, Crash, and onResume/onPause logging.
 */
class AppCenterProvider : LogProvider, DefaultLifecycleObserver, DiagnosticsProvider {

    private lateinit var appSecret: String

    private lateinit var application: Application

    private lateinit var minLevel: Level

    companion object {
        private const val MESSAGE_KEY = "message"

        /**
         * priorityFlag is 1 for VERBOSE through WARN and 2 for ERROR and WTF, and it is passed to
         * trackEvent as the third argument.
         */
        enum class Level(val value: Int, val priorityFlag: Int) {
            VERBOSE(2, 1),
            DEBUG(3, 1),
            INFO(4, 1),
            WARN(5, 1),
            ERROR(6, 2),
            WTF(6, 2)
        }
    }

    private fun log(message: String, messageLevel: Level) {
        // Filtering compares numeric values. With minLevel WARN (5), info (4) is dropped, while
        // error (6) becomes an event named ERROR with the text under the "message" key.
        if (messageLevel.value >= minLevel.value) {
            // Track as events
            Analytics.trackEvent(
                messageLevel.name,
                mapOf(MESSAGE_KEY to message),
                messageLevel.priorityFlag
            )
        }
    }

    override fun verbose(message: String) = log(message, Level.VERBOSE)
    override fun debug(message: String) = log(message, Level.DEBUG)
    override fun info(message: String) = log(message, Level.INFO)
    override fun warn(message: String) = log(message, Level.WARN)
    override fun error(message: String) = log(message, Level.ERROR)

    /**
     * The message passes through the minLevel filter like any error call, but the exception
     * reaches recordException whatever the level.
     */
    override fun logException(exception: Throwable, message: String) {
        error(message)
        recordException(exception)
    }

    override fun setUserId(value: String?) {
        AppCenter.w(value)
    }

    override fun recordException(exception: Throwable) {
        Crashes.a0(exception)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // minLevel's number becomes the SDK log level before Analytics and Crashes are started
        // with the stored application and secret.
        AppCenter.setLogLevel(this.minLevel.value)
        AppCenter.start(
            application,
            appSecret,
            Analytics::class.java,
            Crashes::class.java
        )
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Analytics.R()
    }

    override fun onPause(owner: LifecycleOwner) {
        Analytics.M()
        super.onPause(owner)
    }
}
