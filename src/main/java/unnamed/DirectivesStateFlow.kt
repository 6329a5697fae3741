/*
 * Wraps a privacy-configuration flow so that each emitted configuration first passes through the
 * listener's directive overrider.
 */
package unnamed

import com.peltador.android.compliance.purr.directive.PrivacyConfiguration
import com.peltador.cooking.integrations.subauth.purr.client.PurrConfigurationManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The configurations from upstream with the listener's directive overrides applied.
 */
class DirectivesStateFlow(
    upstream: Flow<PrivacyConfiguration>,
    private val listener: ConfigurationListener,
    private val kind: Int,
) : Flow<PrivacyConfiguration> {
    /**
     * A configuration passes unchanged when the listener is not a PurrConfigurationManager or has
     * no overrider. The mapping runs again for every collector.
     */
    private val overridden = upstream.map { configuration ->
        (listener as? PurrConfigurationManager)?.directiveOverrider?.applyOverrides(configuration) ?: configuration
    }

    override suspend fun collect(collector: FlowCollector<PrivacyConfiguration>) = overridden.collect(collector)
}
