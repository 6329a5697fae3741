package unnamed

/**
 * Identifies a view by its [id].
 */
data class ViewId(val id: String) {
    /**
     * The string form labels the id as View, not ViewId.
     */
    override fun toString(): String = "View(id=$id)"
}
