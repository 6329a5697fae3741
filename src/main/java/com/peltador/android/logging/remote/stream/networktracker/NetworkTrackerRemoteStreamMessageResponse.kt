/*
 * Carries a response's header map and body text, plus a status code and error that may each be
 * null.
 */
package com.peltador.android.logging.remote.stream.networktracker

import unnamed.JsonModel

@JsonModel(generateAdapter = true)
data class NetworkTrackerRemoteStreamMessageResponse(
    val headers: Map<String, String>,
    val body: String,
    val code: Int?,
    val error: String?
)
