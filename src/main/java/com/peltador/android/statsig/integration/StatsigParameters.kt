package com.peltador.android.statsig.integration

import com.statsig.androidsdk.ParameterStore
import com.statsig.androidsdk.ParameterStoreEvaluationOptions
import com.statsig.androidsdk.Statsig

/**
 * The Statsig parameter store named [storeName]; before Statsig has values every getter returns
 * the default it is given.
 */
internal fun getParameterStore(storeName: String, logExposures: Boolean): ParameterStore =
    Statsig.getParameterStore(storeName, ParameterStoreEvaluationOptions(!logExposures))

class StatsigBooleanParameter(
    override val name: String,
    override val defaultValue: Boolean
) : StatsigStoreParameter<Boolean> {
    override fun getValue(storeName: String, overrideValue: String?, logExposures: Boolean): Boolean =
        overrideValue?.toBooleanStrictOrNull() ?: getParameterStore(storeName, logExposures).getBoolean(name, defaultValue)
}

class StatsigStringParameter(
    override val name: String,
    override val defaultValue: String
) : StatsigStoreParameter<String> {
    override fun getValue(storeName: String, overrideValue: String?, logExposures: Boolean): String =
        overrideValue ?: getParameterStore(storeName, logExposures).getString(name, defaultValue) ?: defaultValue
}

fun statsigParameter(name: String, defaultValue: Boolean, isLocked: Boolean = false) =
    StatsigParameterDelegate(StatsigBooleanParameter(name, defaultValue), isLocked)

fun statsigParameter(name: String, defaultValue: String, isLocked: Boolean = false) =
    StatsigParameterDelegate(StatsigStringParameter(name, defaultValue), isLocked)

fun statsigParameter(name: String, defaultValue: Double, isLocked: Boolean = false) =
    StatsigParameterDelegate(StatsigDoubleParameter(name, defaultValue), isLocked)

internal fun <T : Any> observable(delegate: BaseStatsigParameterDelegate<T>) =
    ObservableStatsigParamDelegate(delegate)

/**
 * While [isDisablingExposureForReads] is set, property reads of store parameters log no exposure.
 */
object StatsigParameterContext {
    @Volatile
    var isDisablingExposureForReads: Boolean = false
}

class StatsigIntParameter(
    override val name: String,
    override val defaultValue: Int
) : StatsigStoreParameter<Int> {
    override fun getValue(storeName: String, overrideValue: String?, logExposures: Boolean): Int =
        overrideValue?.toIntOrNull() ?: getParameterStore(storeName, logExposures).getDouble(name, defaultValue.toDouble()).toInt()
}

fun statsigParameter(name: String, defaultValue: Int, isLocked: Boolean = false) =
    StatsigParameterDelegate(StatsigIntParameter(name, defaultValue), isLocked)

/**
 * The value a locked parameter captured once Statsig was ready, or [NotCaptured] before that.
 */
sealed class LockedValue<out T> {
    data object NotCaptured : LockedValue<Nothing>()

    data class Captured<T>(val value: T) : LockedValue<T>()
}
