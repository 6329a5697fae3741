/*
 * Formats OkHttp log lines: text that parses as JSON is re-indented before LogSink receives it,
 * and anything else passes through as is.
 */
package com.peltador.android.eventtracker.di

import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONObject
import unnamed.LogSink

// Logs HTTP messages, re-indenting JSON objects and arrays with 4 spaces.
class JsonPrettyPrintLogger internal constructor() : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        when {
            // A '{' is tried as an object and then as an array, since "[{...}]" contains '{' but
            // only parses as an array.
            message.contains("{") -> {
                LogSink.log(runCatching { JSONObject(message).toString(4) }.getOrElse {
                    runCatching { JSONArray(message).toString(4) }.getOrDefault(message)
                })
            }
            message.contains("[") -> {
                LogSink.log(runCatching { JSONArray(message).toString(4) }.getOrDefault(message))
            }
            else -> {
                LogSink.log(message)
            }
        }
    }

}
