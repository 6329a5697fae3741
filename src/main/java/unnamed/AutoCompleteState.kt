/*
 * Holds an autocomplete query with its completions and suggestion results, but prints itself as
 * AutoCompleteAutoSuggestState.
 */
package unnamed

import com.peltador.cooking.features.autocomplete.data.Result

data class AutoCompleteState(
  val query: String,
  val completions: List<String>,
  val suggestions: List<Result>
) : ShareSheetModel {
  override fun toString(): String =
    "AutoCompleteAutoSuggestState(query=$query, completions=$completions, suggestions=$suggestions)"
}
