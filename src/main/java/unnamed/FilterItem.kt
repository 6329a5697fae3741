/*
 * Holds a filter's title, name and visibility, with an optional parent category and a result-count
 * flag.
 */
package unnamed

public data class FilterItem(
    val title: String,
    val name: String,
    val visible: Boolean,
    val parentCategory: String = "",
    val ignoresResultCount: Boolean = false
) {
    /**
     * Prints the label Filter instead of the data class name.
     */
    override fun toString(): String =
        "Filter(title=$title, name=$name, visible=$visible, parentCategory=$parentCategory, ignoresResultCount=$ignoresResultCount)"
}
