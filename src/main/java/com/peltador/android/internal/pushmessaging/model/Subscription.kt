/*
 * Carries one push subscription's token, tags, regiId, app version and readiness, with environment
 * and id kept private.
 */
package com.peltador.android.internal.pushmessaging.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscription(
    val token: String,
    val tags: Set<String>,
    val regiId: Int,
    val appVersion: String,
    val isReady: Boolean,
    private val environment: String = "Production",
    private val id: Int = 0
) {
    init {
        // Only a single subscription (id 0) is supported.
        if (id != 0) {
            // error throws IllegalStateException, so any nonzero id, including one parsed from
            // JSON, makes construction fail.
            error("There should only be one subscription")
        }
    }
}
