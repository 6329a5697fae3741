package unnamed

/**
 * The app's privacy (PURR) client: the graph binds PurrConfigurationManager to it.
 */
interface PurrClient
