/*
 * Inline wrapper over a string-to-string map that renders it as JSON text.
 */
package com.peltador.cooking.rest.modelsLegacy

import org.json.JSONObject

@JvmInline
value class TrackingParams(val value: Map<String, String>) {
    fun toJsonString(): String {
        return JSONObject(value).toString()
    }
}
