package unnamed

/**
 * Structured class containing user identity.
 */
data class UserInfo(
    val anonymousId: String? = null,

    val id: String? = null,

    val name: String? = null,

    val email: String? = null,

    /**
     * A dictionary of [String] keys and associated values.
     */
    val additionalProperties: Map<String, Any> = emptyMap(),
)
