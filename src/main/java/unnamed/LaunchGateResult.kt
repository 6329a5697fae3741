package unnamed

/** How the launch gate's wait for the remote config ended, and whether a config was on disk. */
data class LaunchGateResult(val status: String, val hasCachedConfig: Boolean)
