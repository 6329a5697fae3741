package unnamed

/**
 * How current the Statsig values are: [FreshnessState.Idle] until the first update, then
 * [FreshnessState.Failed] (network not reached) or [FreshnessState.Updated].
 */
sealed interface Freshness

sealed class FreshnessState : Freshness {
    data object Idle : FreshnessState()

    data class Failed(val error: Throwable, val elapsedMs: Long) : FreshnessState()

    data class Updated(val elapsedMs: Long, val timestamp: Long, val fresh: Boolean) : FreshnessState()
}

/** The freshness before Statsig has reported anything. */
val InitialFreshness: Freshness = FreshnessState.Idle

/** Values that came from the network. */
typealias Fresh = FreshnessState.Updated

/** A change that may alter the effective Statsig parameter values. */
sealed interface StatsigChangeEvent

data class FreshnessChanged(val freshness: Freshness) : StatsigChangeEvent

/** The local override stored under [key] ("storeName.parameterName") changed. */
data class OverrideChanged(val key: String) : StatsigChangeEvent

data object UserDataChanged : StatsigChangeEvent
