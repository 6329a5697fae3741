/*
 * Defines the closed set of effects for the comments screen; only ShowError carries data, a
 * message.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

sealed interface CommentsEffect {
    data class ShowError(val message: String) : CommentsEffect
    data object ShowFlagDialog : CommentsEffect
    data object ShowLoading : CommentsEffect
    data object ShowEmpty : CommentsEffect
    data object ShowOfflineSnackbar : CommentsEffect
}
