package unnamed

/** One of the launch pad view model's state holders (loading, error, navigation, data). */
class LaunchpadState
