package com.peltador.android.statsig.integration

import kotlin.time.Duration

/**
 * How a parameter's value is observed.
 *
 *  - [AnyData] is the default used by [ObservableStatsigParam.invoke].
 *  - [CachedOnTimeout] carries a `timeout`.
 *  - [FreshOnly] only accepts fresh values.
 */
internal sealed interface ObserveStrategy {
    data object AnyData : ObserveStrategy

    /**
     * This is a data class, so instances with equal timeouts compare equal.
     */
    data class CachedOnTimeout(val timeout: Duration) : ObserveStrategy

    data object FreshOnly : ObserveStrategy
}
