package com.peltador.android.statsig.integration

import com.peltador.android.statsig.StatsigKey

import kotlin.reflect.KProperty

/**
 * Parameter delegate that builds its parameter from the property's [StatsigKey] annotation.
 *
 * @param parameterFactory creates the parameter from the key in [StatsigKey.value]
 * @param isLocked passed on to [BaseStatsigParameterDelegate]
 */
class StatsigParameterDelegateFromAnnotation<T : Any>(
    private val parameterFactory: (String) -> StatsigStoreParameter<T>,
    isLocked: Boolean
) : BaseStatsigParameterDelegate<T>(isLocked) {
    override fun resolveParameter(thisRef: StatsigStoreIntegration, prop: KProperty<*>): StatsigStoreParameter<T> {
        // Only the first StatsigKey annotation counts, and any others are ignored.
        val key = prop.annotations.filterIsInstance<StatsigKey>().firstOrNull()?.value
        return if (key != null) {
            parameterFactory.invoke(key)
        } else {
            val propName = prop.name
            val className = thisRef::class.simpleName
            // A missing key fails fast with IllegalStateException naming the property and class.
            // Anonymous classes show as "anonymous".
            error("@StatsigKey required for property $propName on ${className ?: "anonymous"}")
        }
    }
}
