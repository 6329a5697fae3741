package com.peltador.android.statsig.integration

import kotlinx.coroutines.flow.Flow

/**
 * Handle for an observable Statsig parameter.
 *
 * Each call to [invoke] asks the flowFactory for a new [Collectable] built
 * with the given [ObserveStrategy], defaulting to [ObserveStrategy.AnyData].
 */
internal class ObservableStatsigParam<T : Any>(
    private val flowFactory: (ObserveStrategy) -> Flow<T>,
) {
    /**
     * Nothing is cached, so every call returns a new Collectable from flowFactory.
     */
    operator fun invoke(strategy: ObserveStrategy = ObserveStrategy.AnyData): Flow<T> =
        flowFactory(strategy)
}
