// Stand-in for Firebase Remote Config (served by no registry this build uses): the calls that the
// app's minimum-version check makes. No Remote Config service is part of this build, so nothing
// is fetched: a key reads its in-app default (setDefaultsAsync), and a key without one reads as
// the empty string, as the SDK's static default for strings.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    fun getString(key: String): String = defaults[key] ?: ""

    /** Replaces the in-app defaults; values are kept as their string form. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
