package com.peltador.android.subauth.core.network.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

import unnamed.SubauthDataStoreState

class TransformFlow<T>(private val source: Flow<T?>, private val mode: Int) : Flow<T> {
    // mode 0 reads the LIRE environment from the stored preferences, defaulting to production;
    // any other mode passes on only the non-null values
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            0 -> source.collect { state ->
                val environment = (state as SubauthDataStoreState).get(SubauthEnvironment.lireEnvKey) ?: "LIRE_ENV_PROD"
                // The cast is unchecked, so in mode 0 T must be String.
                collector.emit(environment as T)
            }
            else -> source.filterNotNull().collect {
                collector.emit(it)
            }
        }
    }
}
