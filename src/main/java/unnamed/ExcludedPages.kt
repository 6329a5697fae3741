package unnamed

/** Page lists for EventTrackerBuilder.excludedPages. */
object ExcludedPages {
    /** Excludes no page. */
    val EMPTY: List<String> = emptyList()
}
