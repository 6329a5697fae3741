package unnamed

/** A PURR client that serves the privacy configuration. */
interface PurrConfigurationSource : PurrClient
