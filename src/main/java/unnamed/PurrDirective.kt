package unnamed

/**
 * The tracking level that the privacy (PURR) directives allow; an analytics processor runs only
 * when the level reaches its priority (AnalyticsManager.setDirective).
 */
data class PurrDirective(val level: Int)
