/*
 * Resolves a list parameter: a decodable override wins, otherwise a non-empty store array is
 * turned into JSON array text and decoded, with defaultValue as the final fallback.
 */
package com.peltador.android.statsig.integration

import org.json.JSONArray
import org.json.JSONException
import timber.log.Timber

class StatsigListParameter<T>(
    override val name: String,
    override val defaultValue: List<T>,
    private val encoder: (String) -> List<T>?,
) : StatsigStoreParameter<List<T>> {

    /**
     * An empty or missing array, or an encoder that returns null for both inputs, yields
     * defaultValue.
     */
    override fun getValue(storeName: String, overrideValue: String?, logExposures: Boolean): List<T> =
        overrideValue?.let { encoder(it) } ?: getParameterStore(storeName, logExposures).getArray(name, null)?.let { array ->
            if (array.isNotEmpty()) {
                // On JSONException the encoder is given an empty string.
                try {
                    JSONArray(array)
                } catch (e: JSONException) {
                    Timber.e(e, "Statsig Could not convert array to String")
                    ""
                }.let { encoder(it.toString()) }
            } else null
        } ?: defaultValue
}
