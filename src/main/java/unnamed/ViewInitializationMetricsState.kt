/*
 * Records a view's initialization time, its metrics config and a no-value reason, and both the
 * time and the reason may be null.
 */
package unnamed

import com.datadog.android.rum.internal.metric.ViewInitializationMetricsConfig

internal data class ViewInitializationMetricsState(
    val initializationTime: Long?,
    val config: ViewInitializationMetricsConfig,
    val noValueReason: NoValueReasonRef?,
)
