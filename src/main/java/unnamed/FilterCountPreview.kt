package unnamed

/** How many of a folder's recipes the selected filters would show, in all and per tag. */
data class FilterCountPreview(val totalCount: Int, val tagCounts: Map<String, Int>)
