/*
 * Supplies a suspend lambda that returns the first value emitted by the Statsig store's forced
 * first-session-refresh flow.
 */
package com.peltador.cooking.integrations.statsig.di

import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore
import kotlinx.coroutines.flow.first

object StatsigModule {
    fun provideForceStartupSessionRefresh(): suspend () -> Boolean = {
        StatsigCookingParameterStore.isFirstSessionRefreshForceUpdate().first()
    }
}
