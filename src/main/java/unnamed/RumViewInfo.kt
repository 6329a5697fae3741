/*
 * Value holder pairing a view key with its attributes and active state.
 */
package unnamed

data class RumViewInfo(
    val key: RumViewKey,
    val attributes: Map<String, Any?>,
    val isActive: Boolean
)
