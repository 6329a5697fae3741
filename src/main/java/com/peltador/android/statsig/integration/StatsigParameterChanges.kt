package com.peltador.android.statsig.integration

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.Freshness
import unnamed.FreshnessChanged
import unnamed.InitialFreshness
import unnamed.OverrideChanged
import unnamed.StatsigChangeEvent
import unnamed.UserDataChanged

/**
 * Signals that the set of effective Statsig parameters may have changed, so
 * in-process caches that hold parameter values can be invalidated and
 * repopulated with fresh values on demand.
 *
 * [notifyConfigUpdated], [notifyOverrideChanged] and [notifyUserDataChanged]
 * all emit on the same channel.
 *
 * The [events] flow has no replay, so late subscribers don't receive events
 * emitted before they started listening. Subscribers that want the initial
 * state must read parameters themselves at subscription time.
 */
object StatsigParameterChanges {
    /**
     * Volatile so an assignment on one thread is visible to readers on other threads.
     */
    @Volatile
    var sdkValuesUpdatedListener: (() -> Unit)? = null

    val currentFreshness: Freshness
        get() = _currentFreshness

    /**
     * With 16 extra slots and DROP_OLDEST, tryEmit never fails or suspends. A slow subscriber
     * loses the oldest events instead of blocking notifiers.
     */
    private val _events = MutableSharedFlow<StatsigChangeEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: SharedFlow<StatsigChangeEvent> = _events.asSharedFlow()

    @Volatile
    private var _currentFreshness: Freshness = InitialFreshness

    /** Stores the new freshness and emits it to [events]. */
    fun notifyConfigUpdated(freshness: Freshness) {
        // Freshness is stored before emitting, so a subscriber reacting to the event already reads
        // the new currentFreshness.
        _currentFreshness = freshness
        _events.tryEmit(FreshnessChanged(freshness))
    }

    /** Emits a change for the given override key. */
    fun notifyOverrideChanged(key: String) {
        _events.tryEmit(OverrideChanged(key))
    }

    /** Emits a user data change. */
    fun notifyUserDataChanged() {
        _events.tryEmit(UserDataChanged)
    }
}
