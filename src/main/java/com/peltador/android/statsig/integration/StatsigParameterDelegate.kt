package com.peltador.android.statsig.integration

import kotlin.reflect.KProperty

/**
 * Parameter delegate backed by a single, fixed parameter instance.
 *
 * @param parameter the [StatsigStoreParameter] returned for every property
 * @param isLocked passed on to [BaseStatsigParameterDelegate]
 */
class StatsigParameterDelegate<T : Any>(
    private val parameter: StatsigStoreParameter<T>,
    isLocked: Boolean
) : BaseStatsigParameterDelegate<T>(isLocked) {

    /**
     * The owner and property are ignored, so every property using this delegate shares one
     * parameter.
     */
    override fun resolveParameter(thisRef: StatsigStoreIntegration, prop: KProperty<*>): StatsigStoreParameter<T> = parameter
}
