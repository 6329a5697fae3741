// Stand-in for Firebase Remote Config (served by no registry this build uses): the calls that the
// app makes (the flags' and strings' reads, the minimum-version check, the launch gate). No Remote
// Config service is part of this build, so a fetch fails and nothing is activated: a key reads its
// in-app default (setDefaultsAsync), and a key without one reads as the SDK's static defaults (the
// empty string, false).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    fun getString(key: String): String = defaults[key] ?: ""

    /** As the SDK reads a boolean: "1", "true", "t", "yes", "y" or "on" (any case) is true, anything else false. */
    fun getBoolean(key: String): Boolean = defaults[key]?.let { TRUE_VALUE.matches(it) } ?: false

    /** Replaces the in-app defaults; values are kept as their string form. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    /** There is no Remote Config service to fetch from. */
    fun fetch(): Task<Void> = Tasks.forException(IllegalStateException("no Remote Config service in this build"))

    /** Nothing was fetched, so nothing is activated. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun ensureInitialized(): Task<FirebaseRemoteConfigInfo> = Tasks.forResult(info())

    fun info(): FirebaseRemoteConfigInfo = FirebaseRemoteConfigInfo

    /** No config was ever fetched: the fetch time is 0. */
    object FirebaseRemoteConfigInfo {
        fun fetchTimeMillis(): Long = 0L
    }

    companion object {
        private val TRUE_VALUE = Regex("1|true|t|yes|y|on", RegexOption.IGNORE_CASE)
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
