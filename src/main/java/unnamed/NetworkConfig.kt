package unnamed

/**
 * Only the build type header has a non-empty default. clientId stays null unless it is given.
 */
data class NetworkConfig(
    val acmeAppTypeHeaderVal: String = "",
    val acmeBuildTypeHeaderVal: String = "release",
    val userAgentAppName: String = "",
    val clientId: String? = null
)
