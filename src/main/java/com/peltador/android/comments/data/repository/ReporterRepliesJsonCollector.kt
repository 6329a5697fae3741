/*
 * Turns each preferences snapshot into the reporter-replies map stored as JSON under the config
 * key and emits it downstream. A missing value or a failed parse yields an empty map, the latter
 * logged, so downstream gets a map instead of an error.
 */
package com.peltador.android.comments.data.repository

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CommentsConfig
import unnamed.Preferences
import unnamed.logException

class ReporterRepliesJsonCollector(
    private val downstream: FlowCollector<Any>,
    private val config: CommentsConfig
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val json = (value as Preferences)[
            CommentsConfig.key]
        val reporterRepliesCollection: Map<String, Long> =
            if (json != null) {
                try {
                    config.gson.fromJson(json) as Map<String, Long>? ?: mapOf()
                } catch (e: Exception) {
                    logException(e)
                    mapOf()
                }
            } else {
                mapOf()
            }
        downstream.emit(reporterRepliesCollection)
    }
}
