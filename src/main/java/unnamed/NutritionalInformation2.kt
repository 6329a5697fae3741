/*
 * Holds a header, description and source for nutritional text.
 */
package unnamed

data class NutritionalInformation2(
    val header: String,
    val description: String,
    val source: String,
) {
    /**
     * Prints the class name without its trailing 2.
     */
    override fun toString(): String =
        "NutritionalInformation(header=$header, description=$description, source=$source)"
}
