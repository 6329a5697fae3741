package unnamed

/** Receives the configurations that DirectivesStateFlow passes on. */
interface ConfigurationListener
