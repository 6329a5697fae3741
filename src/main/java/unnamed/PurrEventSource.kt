package unnamed

/** The privacy UI as a source of events. */
interface PurrEventSource
