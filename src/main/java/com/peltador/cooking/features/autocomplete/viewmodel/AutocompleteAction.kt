package com.peltador.cooking.features.autocomplete.viewmodel

import unnamed.ViewAction

/**
 * Sealed, so the when in reduce stays exhaustive and each new action needs a branch there.
 */
sealed class AutocompleteAction: ViewAction {
  /**
   * @param sequence The sequence number of this submission. A submission whose [sequence] is not
   * greater than the current one is ignored, so that out of order submissions
   * don't replace newer ones.
   */
  data class SubmitQuery(val query: String, val sequence: Long): AutocompleteAction()
}
