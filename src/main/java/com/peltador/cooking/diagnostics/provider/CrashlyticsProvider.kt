/*
 * Forwards log and exception calls to Firebase Crashlytics and drops messages below the level
 * given at construction. Creating an instance turns Crashlytics collection on.
 */
package com.peltador.cooking.diagnostics.provider

import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.DiagnosticsProvider

/**
 * Log provider for Crashlytics.
 */
class CrashlyticsProvider(private val level: Level) : LogProvider, DiagnosticsProvider {

    init {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    enum class Level(val value: Int) {
        VERBOSE(2),
        DEBUG(3),
        INFO(4),
        WARN(5),
        ERROR(6),
        WTF(6)
    }

    private fun log(message: String, messageLevel: Level) {
        if (messageLevel.value >= level.value) {
            // The numeric level is prefixed, so warn("x") with a DEBUG threshold logs "[5] x".
            // ERROR and WTF both print as 6.
            FirebaseCrashlytics.getInstance().log("[${messageLevel.value}] $message")
        }
    }

    override fun verbose(message: String) = log(message, Level.VERBOSE)
    override fun debug(message: String) = log(message, Level.DEBUG)
    override fun info(message: String) = log(message, Level.INFO)
    override fun warn(message: String) = log(message, Level.WARN)
    override fun error(message: String) = log(message, Level.ERROR)

    /**
     * The message is subject to the level filter, but the exception is always recorded.
     */
    override fun logException(exception: Throwable, message: String) {
        error(message)
        recordException(exception)
    }

    override fun setUserId(value: String?) {
        // A null id is sent as an empty string.
        FirebaseCrashlytics.getInstance().setUserId(value ?: "")
    }

    override fun recordException(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
