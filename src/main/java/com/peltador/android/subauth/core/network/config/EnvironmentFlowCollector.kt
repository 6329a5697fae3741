/*
 * Maps each Preferences snapshot to the environment override, falling back to "LIRE_ENV_PROD" when
 * it is unset, so downstream never receives null.
 */
package com.peltador.android.subauth.core.network.config

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

internal class EnvironmentFlowCollector(
    private val upstream: FlowCollector<Any?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        upstream.emit(value[SubauthEnvironment.lireEnvOverrideKey] ?: "LIRE_ENV_PROD")
    }
}
