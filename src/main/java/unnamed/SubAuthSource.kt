package unnamed

/** The subauth side that serves the privacy configuration (PurrSubAuthManager). */
interface SubAuthSource
