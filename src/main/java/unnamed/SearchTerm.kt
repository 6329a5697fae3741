package unnamed

/** One completion of the typed text, as the autocomplete terms call returns it. */
data class SearchTerm(val name: String)
