package unnamed

data class AutoCompleteState(
  val query: String,
  val completions: List<String>,
  val suggestions: List<SearchSuggestion>
) : ShareSheetModel {
  /**
   * Prints AutoCompleteAutoSuggestState, not the class name.
   */
  override fun toString(): String =
    "AutoCompleteAutoSuggestState(query=$query, completions=$completions, suggestions=$suggestions)"
}
