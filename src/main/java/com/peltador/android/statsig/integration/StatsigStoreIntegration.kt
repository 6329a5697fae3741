package com.peltador.android.statsig.integration

import unnamed.ParameterMetadata

/**
 * Implementation will provide shared configuration and values for all strongly typed stores
 */
interface StatsigStoreIntegration {

    /**
     * Name of the store, for example "android_statsig_qa".
     */
    val storeName: String

    /**
     * Metadata for the store's parameters; empty by default.
     */
    val parameterMetadata: List<ParameterMetadata>
        get() = emptyList()
}
