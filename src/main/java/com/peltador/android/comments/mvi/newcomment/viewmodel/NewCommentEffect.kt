/*
 * Outputs for the new-comment flow: finish with an input error kind, an error dialog with a
 * message, an offline snackbar, or Empty.
 */
package com.peltador.android.comments.mvi.newcomment.viewmodel

import unnamed.WriteNewCommentUIState

internal sealed interface NewCommentEffect {
    data class Finish(val result: WriteNewCommentUIState.InputErrorKind) : NewCommentEffect
    data class ShowSubmitErrorDialog(val message: String) : NewCommentEffect
    data object ShowOfflineSnackbar : NewCommentEffect
    class Empty : NewCommentEffect
}
