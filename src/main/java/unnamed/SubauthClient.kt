package unnamed

/** HomeActivity's name for the cooking subscription client. */
typealias SubauthClient = SubAuthClient
