package unnamed

/**
 * Key and value type of one parameter of a Statsig parameter store.
 */
data class ParameterMetadata(val key: String, val type: ValueType) {
    enum class ValueType { Boolean, Number, String, Array, Object }
}
