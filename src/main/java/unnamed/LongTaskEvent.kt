/*
 * Identifies a long-task event by id, URL, optional referrer and optional name.
 */
package unnamed

data class LongTaskEvent(
    val eventId: String,
    val referrer: String?,
    val url: String,
    val eventName: String?,
) {
    /**
     * Labels itself LongTaskEventView and prints eventName under the key name.
     */
    override fun toString(): String {
        return "LongTaskEventView(id=" + eventId + ", referrer=" + referrer + ", url=" + url + ", name=" + eventName + ")"
    }
}
