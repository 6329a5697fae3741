/*
 * Resolves a custom-typed parameter: an override string is decoded first, otherwise a non-empty
 * store dictionary is turned into JSON text and decoded, with defaultValue as the last fallback.
 */
package com.peltador.android.statsig.integration

import org.json.JSONObject
import timber.log.Timber

/**
 * A custom parameter that converts between string and object.
 */
class StatsigCustomParameter<T : Any>(
    override val name: String,
    override val defaultValue: T,
    private val encoder: (String) -> T?,
) : StatsigStoreParameter<T> {

    /**
     * An override the encoder rejects by returning null falls through to the store read, not
     * straight to the default.
     */
    override fun getValue(storeName: String, overrideValue: String?, logExposures: Boolean): T =
        overrideValue?.let { encoder(it) } ?: getParameterStore(storeName, logExposures).getDictionary(name, null)?.let { nullableMap ->
            if (nullableMap.isNotEmpty()) {
                // If building the JSONObject throws NullPointerException, the encoder receives an
                // empty string instead.
                try {
                    JSONObject(nullableMap)
                } catch (e: NullPointerException) {
                    Timber.e(e, "Statsig Could not convert map to String")
                    ""
                }.let { encoder(it.toString()) }
            } else null
        } ?: defaultValue
}
