/*
 * Gives the app typed Statsig parameters under the store name android_cooking. Each property is
 * delegated to a parameter key with a default, and parameterMetadata repeats every key with its
 * value type. The two lists are kept by hand, so a new parameter needs both a delegate and a
 * metadata entry with the same key string. Two of the values are private and are reached only
 * through getter functions.
 */
package com.peltador.cooking.integrations.statsig

import com.peltador.android.statsig.integration.StatsigBooleanParameter
import com.peltador.android.statsig.integration.StatsigParameterDelegate
import com.peltador.android.statsig.integration.StatsigStoreIntegration
import com.peltador.android.statsig.integration.observable
import com.peltador.android.statsig.integration.statsigParameter
import unnamed.ParameterMetadata
import unnamed.ParameterMetadata.ValueType

/**
 * The app's Statsig parameter store. Each value is the Statsig parameter of the same name, or its
 * default while Statsig has no values (not started, or no server answered).
 */
object StatsigCookingParameterStore : StatsigStoreIntegration {

    /**
     * Required by StatsigStoreIntegration, along with parameterMetadata below.
     */
    override val storeName: String = "android_cooking"

    /** Lets Kotlin callers use the Java form StatsigCookingParameterStore.INSTANCE. */
    val INSTANCE: StatsigCookingParameterStore
        get() = this

    /**
     * This is the only parameter declared with isLocked = true; the others leave isLocked out.
     */
    val isET2SessionIdSyncEnabled: Boolean by statsigParameter("et2_session_id_sync_enabled", false, isLocked = true)
    val googleAgeApiEnabled: Boolean by statsigParameter("google_age_api_enabled", false)
    val googleInAppMessagingEnabled: Boolean by statsigParameter("google_in_app_messaging_enabled", false)
    private val poisonPill: String by statsigParameter("poison_pill_config", "")
    /**
     * An Int parameter that defaults to 3 while Statsig has no values. Its metadata entry types it
     * as Number, as with the two Double sample rates.
     */
    val cookModeFreeRecipeLimit: Int by statsigParameter("cook_mode_free_recipe_limit", 3)
    private val adStaleCheckEnabled: Boolean by statsigParameter("ad_stale_check_enabled", false)
    val brandMetricsEnabled: Boolean by statsigParameter("brand_metrics_enabled", false)
    val isPushAnalyticsEnabled: Boolean by statsigParameter("push_analytics_enabled", false)
    val aiSearchEnabled: Boolean by statsigParameter("ai_search_enabled", false)
    /**
     * Both sample rates stay at 0.0 until Statsig supplies a value.
     */
    val datadogRumSampleRate: Double by statsigParameter("datadog_rum_sample_rate", 0.0)
    val datadogTraceSampleRate: Double by statsigParameter("datadog_trace_sample_rate", 0.0)
    /**
     * Built from an explicit StatsigParameterDelegate wrapped in observable instead of
     * statsigParameter, with a default of false. It is internal, so only this module reads it, and
     * its type is inferred from the delegate.
     */
    internal val isFirstSessionRefreshForceUpdate by observable(
        StatsigParameterDelegate(StatsigBooleanParameter("first_session_refresh_force_update", false), false)
    )

    /**
     * poisonPill and adStaleCheckEnabled are private, so callers reach them only through these two
     * functions.
     */
    fun getPoisonPillConfig(): String = poisonPill

    fun isAdStaleCheckEnabled(): Boolean = adStaleCheckEnabled

    /**
     * Holds the same twelve keys as the delegates, in the same order. Int and Double parameters
     * are both typed Number here.
     */
    override val parameterMetadata: List<ParameterMetadata> = listOf(
        ParameterMetadata("et2_session_id_sync_enabled", ValueType.Boolean),
        ParameterMetadata("google_age_api_enabled", ValueType.Boolean),
        ParameterMetadata("google_in_app_messaging_enabled", ValueType.Boolean),
        ParameterMetadata("poison_pill_config", ValueType.String),
        ParameterMetadata("cook_mode_free_recipe_limit", ValueType.Number),
        ParameterMetadata("ad_stale_check_enabled", ValueType.Boolean),
        ParameterMetadata("brand_metrics_enabled", ValueType.Boolean),
        ParameterMetadata("push_analytics_enabled", ValueType.Boolean),
        ParameterMetadata("ai_search_enabled", ValueType.Boolean),
        ParameterMetadata("datadog_rum_sample_rate", ValueType.Number),
        ParameterMetadata("datadog_trace_sample_rate", ValueType.Number),
        ParameterMetadata("first_session_refresh_force_update", ValueType.Boolean),
    )
}
