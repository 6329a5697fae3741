package com.peltador.android.statsig.integration

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that wraps an inner parameter delegate and exposes an
 * [ObservableStatsigParam] whose flowFactory calls the inner delegate's
 * observeValue with the requested [ObserveStrategy].
 */
internal class ObservableStatsigParamDelegate<T : Any>(
    private val inner: BaseStatsigParameterDelegate<T>,
) : ReadOnlyProperty<StatsigStoreIntegration, ObservableStatsigParam<T>> {

    private lateinit var handle: ObservableStatsigParam<T>

    /**
     * Reading before provideDelegate has run throws, because handle is lateinit and still unset.
     */
    override fun getValue(
        thisRef: StatsigStoreIntegration,
        property: KProperty<*>,
    ): ObservableStatsigParam<T> = handle

    operator fun provideDelegate(
        thisRef: StatsigStoreIntegration,
        prop: KProperty<*>,
    ): ReadOnlyProperty<StatsigStoreIntegration, ObservableStatsigParam<T>> {
        // The inner delegate is bound to the same property first, before handle is created.
        inner.provideDelegate(thisRef, prop)
        handle = ObservableStatsigParam { s -> inner.observeValue(s) }
        return this
    }
}
