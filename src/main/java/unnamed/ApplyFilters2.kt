package unnamed

data class ApplyFilters2(
    val tags: List<Map<String, String>>
) : AbstractNode() {
    /**
     * Prints the name "ApplyFilters". Each tag is a separate map of strings.
     */
    override fun toString(): String = "ApplyFilters(tags=$tags)"
}
