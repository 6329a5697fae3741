/*
 * Backs read-only properties of a StatsigStoreIntegration with a store parameter whose value a
 * local override string can replace. provideDelegate must run before any read: it resolves the
 * parameter, builds the override key from the store and parameter names, and registers an empty
 * typed override entry. Reads go through resolveValue. Locked delegates keep the first value read
 * once the override result callback reports ready. observeValue turns change events into distinct
 * resolved values and logs one exposure per emitted value.
 */
package com.peltador.android.statsig.integration

import com.peltador.android.statsig.override.LocalOverrides
import com.peltador.android.statsig.override.OverrideType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import unnamed.Fresh
import unnamed.FreshnessChanged
import unnamed.OverrideChanged
import unnamed.ParameterOverride
import unnamed.StatsigChangeEvent

sealed class BaseStatsigParameterDelegate<T>(private val isLocked: Boolean) :
    ReadOnlyProperty<StatsigStoreIntegration,T> {

    private var overrideKey: String = ""
    private lateinit var parameter: StatsigStoreParameter<T>
    private var storeName: String = ""
    /**
     * Volatile so a value captured on one thread is seen by readers on other threads; it stays
     * NotCaptured until a read happens while the callback is ready.
     */
    @Volatile
    private var lockedValue: LockedValue<out T> = LockedValue.NotCaptured

    /**
     * Resolves the parameter during delegation setup. Called once per property.
     */
    abstract fun resolveParameter(thisRef: StatsigStoreIntegration, prop: KProperty<*>): StatsigStoreParameter<T>

    operator fun provideDelegate(thisRef: StatsigStoreIntegration, prop: KProperty<*>): ReadOnlyProperty<StatsigStoreIntegration, T> {
        parameter = resolveParameter(thisRef, prop)
        storeName = thisRef.storeName
        overrideKey = "${storeName}.${parameter.name}"
        // The type follows the default's runtime class: an Int default falls to OBJECT because
        // only Double maps to NUMBER, and a null default also gives OBJECT.
        val type = when (parameter.defaultValue) {
            is Boolean -> OverrideType.BOOLEAN
            is Double -> OverrideType.NUMBER
            is List<*> -> OverrideType.ARRAY
            is String -> OverrideType.STRING
            else -> OverrideType.OBJECT
        }
        val newOverride = ParameterOverride(null, type)
        // An existing entry under the same key is kept, so a value already stored there is not
        // reset to null.
        if(!LocalOverrides.overrides.containsKey(overrideKey)){
            LocalOverrides.overrides[overrideKey] = newOverride
        }
        return this
    }
    override fun getValue(thisRef: StatsigStoreIntegration, property: KProperty<*>): T = resolveValue(
        logExposures = !StatsigParameterContext.isDisablingExposureForReads,
        localOverride = LocalOverrides.overrides[overrideKey]?.value
    )

    /**
     * Values are resolved without logging, and distinctUntilChanged drops repeats, so onEach logs
     * an exposure only when the value actually changes.
     */
    internal fun observeValue(strategy: ObserveStrategy): Flow<T> = gatedChangeEvents(strategy)
        .map { resolveValue(logExposures = false) }.distinctUntilChanged()
        .onEach { logExposure() }

    internal fun resolveValue(logExposures: Boolean, localOverride: String? = LocalOverrides.overrides[overrideKey]?.value): T {
        if(isLocked) {
            captureLockedValueIfReady(logExposures, localOverride)
            // Before the callback is ready nothing is captured, so each read falls through to the
            // live parameter value.
            if (lockedValue is LockedValue.Captured)
                return (lockedValue as LockedValue.Captured<T>).value
        }
        return parameter.getValue(storeName, localOverride, logExposures)
    }
    private fun captureLockedValueIfReady(logExposures: Boolean, localOverride: String?) {
        if (lockedValue is LockedValue.Captured) return
        if (LocalOverrides.resultCallback?.isReady() != true) return
        // The registry's current value takes precedence; the passed localOverride is used only
        // when the registry entry is missing or null.
        val override = LocalOverrides.overrides[overrideKey]?.value ?: localOverride
        val value = parameter.getValue(storeName, override, logExposures)
        lockedValue = LockedValue.Captured(value)
    }
    private fun gatedChangeEvents(strategy: ObserveStrategy): Flow<StatsigChangeEvent> {
        val parameterName = overrideKey
        val isRelevant: (StatsigChangeEvent) -> Boolean = { change ->
            change is FreshnessChanged || (change is OverrideChanged && change.key == parameterName)
        }
        return when (strategy) {
            ObserveStrategy.AnyData ->
                StatsigParameterChanges.events.onStart {
                    // Emitting the current freshness first gives a collector an initial value
                    // without waiting for the next event.
                    emit(FreshnessChanged(StatsigParameterChanges.currentFreshness))
                }.filter(isRelevant)

            ObserveStrategy.FreshOnly ->
                StatsigParameterChanges.events.onStart {
                    emit(FreshnessChanged(StatsigParameterChanges.currentFreshness))
                }.filter(isRelevant).filter { isFresh() }

            is ObserveStrategy.CachedOnTimeout -> flow {
                // Waits up to the timeout for fresh data before emitting.
                if (!isFresh()) {
                    // On timeout this yields null and the flow goes on, so the first emitted value
                    // may come from cached data.
                    withTimeoutOrNull(strategy.timeout) {
                        StatsigParameterChanges.events.first { it is FreshnessChanged && isFresh() }
                    }
                }

                emit(FreshnessChanged(StatsigParameterChanges.currentFreshness))
                // After the first emission, later events pass the same relevance filter as
                // AnyData, with no freshness check.
                emitAll(StatsigParameterChanges.events.filter(isRelevant))
            }
        }
    }

    private fun isFresh(): Boolean = StatsigParameterChanges.currentFreshness is Fresh

    private fun logExposure() {
        // An overridden value logs no exposure; otherwise the parameter is read again only to log
        // one.
        val hasOverride = LocalOverrides.overrides[overrideKey]?.value != null
        if (hasOverride) return
        parameter.getValue(storeName, null, logExposures = true)
    }
}
