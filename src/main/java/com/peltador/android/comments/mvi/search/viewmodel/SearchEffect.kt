/*
 * Outputs the search view model can emit: an error message, a flag dialog, an offline snackbar, or
 * Empty.
 */
package com.peltador.android.comments.mvi.search.viewmodel

internal sealed interface SearchEffect {
    data class ShowError(val message: String) : SearchEffect
    class Empty : SearchEffect
    data object ShowFlagDialog : SearchEffect
    data object ShowOfflineSnackbar : SearchEffect
}
