/*
 * Data holder of view items, several status flags and newsletter sorts; recentlyViewed defaults to
 * an empty list.
 */
package unnamed

data class HomeState(
    val viewItems: List<ViewItem>,
    val refreshing: Boolean,
    val initialized: Boolean,
    val stopped: Boolean,
    val showSubscribe: Boolean,
    val unsortedNewsletters: List<NewsletterSort>,
    val recentlyViewed: List<Any?> = emptyList(),
) {
    /**
     * Leaves recentlyViewed out of the text, though it still counts in the generated equals and
     * hashCode.
     */
    override fun toString(): String {
        return "RealHome(viewItems=$viewItems, refreshing=$refreshing, initialized=$initialized, " +
            "stopped=$stopped, showSubscribe=$showSubscribe, unsortedNewsletters=$unsortedNewsletters)"
    }
}
