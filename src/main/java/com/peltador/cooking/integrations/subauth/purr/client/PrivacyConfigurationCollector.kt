/*
 * Wraps a downstream collector so each emitted privacy configuration passes through the manager's
 * directive overrider before being forwarded.
 */
package com.peltador.cooking.integrations.subauth.purr.client

import kotlinx.coroutines.flow.FlowCollector
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration

class PrivacyConfigurationCollector(
    val upstream: FlowCollector<PrivacyConfiguration>,
    val manager: PurrConfigurationManager
) : FlowCollector<PrivacyConfiguration> {
    override suspend fun emit(value: PrivacyConfiguration) {
        // Without an overrider the value is forwarded unchanged.
        val configuration = manager.directiveOverrider?.applyOverrides(value) ?: value
        upstream.emit(configuration)
    }
}
