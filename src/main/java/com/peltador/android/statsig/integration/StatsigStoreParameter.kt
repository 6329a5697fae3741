package com.peltador.android.statsig.integration

/**
 * A parameter in a [StatsigStoreIntegration] store.
 */
interface StatsigStoreParameter<T> {

    /**
     * The parameter key name
     */
    val name: String

    /**
     * The default value for this parameter. Will be returned if the field is missing or broken
     */
    val defaultValue: T

    /**
     * Returns the value of this parameter from the store named [storeName],
     * using [overrideValue] instead when it can be converted.
     */
    fun getValue(storeName: String, overrideValue: String? = null, logExposures: Boolean = true): T
}
