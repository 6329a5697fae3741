/*
 * Reads a Double parameter, preferring an override that parses as a number, such as "1.5"; a
 * non-numeric override like "abc" is ignored, so the store's value or defaultValue is used.
 */
package com.peltador.android.statsig.integration

class StatsigDoubleParameter(
    override val name: String,
    override val defaultValue: Double
) : StatsigStoreParameter<Double> {
    override fun getValue(storeName: String, overrideValue: String?, logExposures: Boolean): Double {
        return overrideValue?.toDoubleOrNull() ?: getParameterStore(storeName, logExposures).getDouble(name, defaultValue)
    }
}
