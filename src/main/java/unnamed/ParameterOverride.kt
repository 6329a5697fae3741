/*
 * Pairs an optional override value string with its override type.
 */
package unnamed

import com.peltador.android.statsig.override.OverrideType

internal data class ParameterOverride(
    val value: String?,
    val type: OverrideType
)
