package com.peltador.android.statsig.override

import java.util.concurrent.ConcurrentHashMap
import unnamed.ParameterOverride

/**
 * Local (dev setting) overrides of Statsig parameters, keyed "storeName.parameterName". An entry
 * with a null value is registered but not overridden.
 */
internal object LocalOverrides {
    val overrides: MutableMap<String, ParameterOverride> = ConcurrentHashMap()

    /**
     * Tells locked parameters when Statsig values are ready to be captured; unset, they resolve live.
     */
    @Volatile
    var resultCallback: ResultCallback? = null

    fun interface ResultCallback {
        fun isReady(): Boolean
    }
}
