/*
 * Holds the settings for a Datadog SDK setup: a core ContextBuilder, client token, environment,
 * variant, optional service and version, a crash-reports switch and free-form extra options. The
 * companion supplies a default ContextBuilder for callers that have no core settings of their own.
 */
package unnamed

import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.BatchProcessingLevel
import com.datadog.android.core.configuration.BatchSize
import com.datadog.android.core.configuration.UploadFrequency
import com.datadog.android.core.configuration.a

data class DatadogConfiguration(
    val coreConfig: ContextBuilder,
    val clientToken: String,
    val env: String,
    val variant: String,
    val service: String?,
    val crashReportsEnabled: Boolean,
    val additionalConfig: Map<String, Any?>,
    val version: String?
) {
    /**
     * Lists every field by name, including clientToken and the full additionalConfig map, so the
     * printed text shows all of them.
     */
    override fun toString(): String =
        "Configuration(coreConfig=$coreConfig, clientToken=$clientToken, env=$env, variant=$variant, " +
            "service=$service, crashReportsEnabled=$crashReportsEnabled, additionalConfig=$additionalConfig, " +
            "version=$version)"

    companion object {
        /**
         * Built once when the companion is first loaded and shared by every reader; its arguments
         * are positional, so their order must match the ContextBuilder constructor: medium batch
         * size, average upload frequency, the backpressure strategy from AlignmentDefaults, the
         * US1 site and medium batch processing level.
         */
        val DEFAULT_CONFIG: ContextBuilder = ContextBuilder(
            false,
            emptyMap(),
            BatchSize.MEDIUM,
            UploadFrequency.AVERAGE,
            AlignmentDefaults.backpressureStrategy,
            DatadogSite.US1,
            BatchProcessingLevel.MEDIUM,
            a()
        )
    }
}
