package unnamed

data class NutritionalInformation3(
    val header: String,
    val description: String,
    val source: String
) {
    /**
     * Prints the name without the 3 suffix; equality still uses all three fields.
     */
    override fun toString(): String =
        "NutritionalInformation(header=$header, description=$description, source=$source)"
}
