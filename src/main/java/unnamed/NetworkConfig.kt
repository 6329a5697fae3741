package unnamed

/**
 * Only the build type header has a non-empty default. clientId stays null unless it is given.
 */
data class NetworkConfig(
    val acmeAppTypeHeaderVal: String = "",
    val acmeBuildTypeHeaderVal: String = "release",
    val userAgentAppName: String = "",
    val clientId: String? = null,
    /** The device's agent id (the nyt-a cookie's value), sent with a session refresh. */
    val agentId: () -> String? = { null },
)
