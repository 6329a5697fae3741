package unnamed

/** Where the privacy screens report what the user did. */
interface AnalyticsSource
